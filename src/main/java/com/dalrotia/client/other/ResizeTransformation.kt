/*
 * A Glide transformation that scales a bitmap to a fixed width with a proportional height. The
 * cache key, equals and hashCode all include the width, so results of different widths are cached
 * apart.
 */
package com.dalrotia.client.other

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales a picture to [width] pixels wide, keeping its aspect ratio.
 */
class ResizeTransformation(private val width: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A non-positive width, or a bitmap already at that width, is returned unchanged; Glide's
        // outWidth and outHeight are ignored.
        if (width <= 0 || toTransform.width == width) return toTransform
        // The product is computed as Long so it cannot overflow Int. For example, 1000x600 scaled
        // to width 300 gives 600*300/1000 = 180, and the height never drops below 1.
        val height = (toTransform.height.toLong() * width / toTransform.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(toTransform, width, height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ResizeTransformation$width".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ResizeTransformation && other.width == width

    override fun hashCode(): Int = "ResizeTransformation".hashCode() * 31 + width
}
