// Stand-in for core-ktx 1.8's Drawable.toBitmapOrNull (androidx.core.graphics.drawable), which the core-ktx 1.6.0 in the build lacks.
package androidx.core.graphics.drawable

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** The drawable as a bitmap, or null when it has no bitmap or no size to draw at. */
fun Drawable.toBitmapOrNull(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap? {
    if (this is BitmapDrawable && bitmap == null) return null
    if (width <= 0 || height <= 0) return null
    return toBitmap(width, height, config)
}
