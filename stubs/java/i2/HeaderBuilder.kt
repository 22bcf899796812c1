// Stand-in for androidx.core's GradientColorInflaterCompat.ColorStops under the invented name the files use: the
// colors and their offsets of an inflated <gradient>, from its <item> stops or from its start, (center,) end colors.
package i2

class HeaderBuilder {
    @JvmField val colors: IntArray
    @JvmField val offsets: FloatArray

    constructor(colors: List<Int>, offsets: List<Float>) {
        this.colors = colors.toIntArray()
        this.offsets = offsets.toFloatArray()
    }

    constructor(startColor: Int, endColor: Int) {
        colors = intArrayOf(startColor, endColor)
        offsets = floatArrayOf(0f, 1f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        colors = intArrayOf(startColor, centerColor, endColor)
        offsets = floatArrayOf(0f, 0.5f, 1f)
    }
}
