package com.torvato.module_video.entity

import com.google.gson.annotations.SerializedName

/** One part of a video, as x/player/pagelist lists it; duration in seconds. */
data class BilibiliVideoItem(
    val cid: Long,
    val part: String,
    val duration: Int,
    @SerializedName("first_frame") val firstFrame: String?
)

/**
 * Callers only take data when code is 0, and data can still be null then.
 */
data class BilibiliResponse<T>(val code: Int, val data: T?)

data class BilibiliPlayUrl(val durl: List<BilibiliDurl>?)

/**
 * url may be null. Callers pass it on as it is.
 */
data class BilibiliDurl(val url: String?)
