// Stand-in for foundation's computeSizeForDefaultText under an invented name: the packed size (width in the high,
// height in the low 32 bits) of one line of the style's default text, measured with an Android TextPaint.
package app.ui2

object TextSizes {
    @JvmStatic
    fun defaultSize(style: s2.p0_2?, density: e3.c_2?, fontResolver: w2.d_2?): Long {
        val size = style?.fontSize?.let { java.lang.Float.intBitsToFloat(it.toInt()) }?.takeIf { it > 0f } ?: 14f
        val paint = android.text.TextPaint()
        paint.textSize = size * (density?.o() ?: 1f)
        val metrics = paint.fontMetrics
        val width = kotlin.math.ceil(paint.measureText("HHHHHHHHHH")).toLong()
        val height = kotlin.math.ceil(metrics.descent - metrics.ascent).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
