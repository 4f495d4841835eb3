package com.torvato.module_video.module

import androidx.lifecycle.viewModelScope
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.module_video.entity.BilibiliPlayUrl
import com.torvato.module_video.entity.BilibiliResponse
import com.torvato.module_video.entity.BilibiliVideoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The video API's base URL: a run points it at its own server. */
object BilibiliApi {
    /**
     * Read once when BilibiliApi is first used, falling back to a local port. Retrofit rejects a
     * base URL that doesn't end in '/'.
     */
    var baseUrl: String = System.getProperty("video.base.url") ?: "http://127.0.0.1:8089/"
}

interface BilibiliApiService {
    @GET("x/player/pagelist")
    suspend fun pageList(@Query("bvid") bvid: String): BilibiliResponse<List<BilibiliVideoItem>>

    @GET("x/player/playurl")
    suspend fun playUrl(@Query("bvid") bvid: String, @Query("cid") cid: Long): BilibiliResponse<BilibiliPlayUrl>
}

class BilibiliVideoViewModel : BaseViewModel() {
    /**
     * The base URL is captured here. A later change to BilibiliApi.baseUrl only reaches view
     * models created afterwards.
     */
    private val api = Retrofit.Builder().baseUrl(BilibiliApi.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(BilibiliApiService::class.java)

    private val _videoList = MutableStateFlow<List<BilibiliVideoItem>>(emptyList())
    val videoList: StateFlow<List<BilibiliVideoItem>> = _videoList

    private val _videoUrl = MutableStateFlow<String?>(null)
    val videoUrl: StateFlow<String?> = _videoUrl

    /** Fills videoList with the video's parts; an error or an unknown video leaves it as it is. */
    fun fetchVideoList(bvid: String) {
        viewModelScope.launch {
            // Network and parse failures are swallowed. A non-zero code or null data keeps the
            // previous list rather than clearing it.
            runCatching { api.pageList(bvid) }.getOrNull()
                ?.takeIf { it.code == 0 }?.data?.let { _videoList.value = it }
        }
    }

    /** Puts the part's play URL on videoUrl (null when it can't be had). */
    suspend fun fetchVideoUrl(bvid: String, cid: Long) {
        // Unlike the list, any failure overwrites the URL with null, clearing an earlier one. Only
        // the first durl entry is used.
        _videoUrl.value = runCatching { api.playUrl(bvid, cid) }.getOrNull()
            ?.takeIf { it.code == 0 }?.data?.durl?.firstOrNull()?.url
    }
}
