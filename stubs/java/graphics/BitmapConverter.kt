// Stand-in for Coil's DrawableUtils.convertToBitmap under the invented name the files use: draws the drawable into a
// bitmap of the given config, at the target size (or the drawable's own size where the target leaves it undefined),
// scaled to fill or fit; an inexact request never scales up.
package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object BitmapConverter {
    @JvmStatic
    fun convert(drawable: Drawable, config: Bitmap.Config, size: sizing.TargetSize, scale: sizing.ScaleMode, allowInexactSize: Boolean): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null && bitmap.config == config) return bitmap
        }
        val srcWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: 512
        val srcHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: 512
        val dstWidth = (size.width as? sizing.PixelExtent)?.px ?: srcWidth
        val dstHeight = (size.height as? sizing.PixelExtent)?.px ?: srcHeight
        val widthRatio = dstWidth.toDouble() / srcWidth
        val heightRatio = dstHeight.toDouble() / srcHeight
        var multiplier = if (scale == sizing.ScaleMode.FILL) maxOf(widthRatio, heightRatio) else minOf(widthRatio, heightRatio)
        if (allowInexactSize) multiplier = multiplier.coerceAtMost(1.0)
        val width = (multiplier * srcWidth).toInt().coerceAtLeast(1)
        val height = (multiplier * srcHeight).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, config)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
