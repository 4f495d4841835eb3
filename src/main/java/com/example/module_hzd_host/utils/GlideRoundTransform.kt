/*
 * Applies Glide's rounded-corner transformation with a radius given in dp, converted to pixels
 * once at construction. The pixel radius alone defines equality, hash code and disk-cache key, so
 * two instances with the same pixel radius share cached results.
 */
package com.example.module_hzd_host.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds an image's corners by [radius] dp. */
class GlideRoundTransform(context: Context, radius: Int) : BitmapTransformation() {
    /**
     * The conversion truncates toward zero: 5 dp at density 2.75 gives 13.75, stored as 13 px.
     */
    private val radiusPx = (radius * context.resources.displayMetrics.density).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radiusPx)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radiusPx".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radiusPx == radiusPx

    override fun hashCode() = radiusPx
}
