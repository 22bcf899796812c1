// Stand-in for Compose UI's vector PathNode under the invented names the files use: Rel nodes are the Relative ones,
// Abs the absolute ones (ArcRel is RelativeArcTo, PathClose is Close).
package app.practice

sealed class PathSegment

class ArcRel(
    @JvmField val horizontalEllipseRadius: Float,
    @JvmField val verticalEllipseRadius: Float,
    @JvmField val theta: Float,
    @JvmField val isMoreThanHalf: Boolean,
    @JvmField val isPositiveArc: Boolean,
    @JvmField val arcStartDx: Float,
    @JvmField val arcStartDy: Float,
) : PathSegment()

class ArcAbs(
    @JvmField val horizontalEllipseRadius: Float,
    @JvmField val verticalEllipseRadius: Float,
    @JvmField val theta: Float,
    @JvmField val isMoreThanHalf: Boolean,
    @JvmField val isPositiveArc: Boolean,
    @JvmField val arcStartX: Float,
    @JvmField val arcStartY: Float,
) : PathSegment()

class CubicRel(
    @JvmField val dx1: Float, @JvmField val dy1: Float,
    @JvmField val dx2: Float, @JvmField val dy2: Float,
    @JvmField val dx3: Float, @JvmField val dy3: Float,
) : PathSegment()

class CubicAbs(
    @JvmField val x1: Float, @JvmField val y1: Float,
    @JvmField val x2: Float, @JvmField val y2: Float,
    @JvmField val x3: Float, @JvmField val y3: Float,
) : PathSegment()

class HorizontalRel(@JvmField val dx: Float) : PathSegment()

class HorizontalAbs(@JvmField val x: Float) : PathSegment()

class VerticalRel(@JvmField val dy: Float) : PathSegment()

class VerticalAbs(@JvmField val y: Float) : PathSegment()

class LineRel(@JvmField val dx: Float, @JvmField val dy: Float) : PathSegment()

class LineAbs(@JvmField val x: Float, @JvmField val y: Float) : PathSegment()

class MoveRel(@JvmField val dx: Float, @JvmField val dy: Float) : PathSegment()

class MoveAbs(@JvmField val x: Float, @JvmField val y: Float) : PathSegment()

class QuadRel(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float) : PathSegment()

class QuadAbs(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) : PathSegment()

class SmoothCubicRel(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float) : PathSegment()

class SmoothCubicAbs(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) : PathSegment()

class SmoothQuadRel(@JvmField val dx: Float, @JvmField val dy: Float) : PathSegment()

class SmoothQuadAbs(@JvmField val x: Float, @JvmField val y: Float) : PathSegment()

object PathClose : PathSegment()

/**
 * Stand-in for Compose UI's FloatParser.nextFloat: the number at start, before end, packed as the index after it
 * (high 32 bits) and the float's bits (low 32 bits); NaN at start when no number is there.
 */
object PathNumbers {
    @JvmStatic
    fun read(start: Int, end: Int, text: String): Long {
        var i = start
        if (i < end && (text[i] == '-' || text[i] == '+')) i++
        var digits = false
        while (i < end && text[i] in '0'..'9') {
            i++
            digits = true
        }
        if (i < end && text[i] == '.') {
            i++
            while (i < end && text[i] in '0'..'9') {
                i++
                digits = true
            }
        }
        if (!digits) return pack(start, Float.NaN)
        if (i < end && (text[i] == 'e' || text[i] == 'E')) {
            var j = i + 1
            if (j < end && (text[j] == '-' || text[j] == '+')) j++
            if (j < end && text[j] in '0'..'9') {
                while (j < end && text[j] in '0'..'9') j++
                i = j
            }
        }
        return pack(i, text.substring(start, i).toFloat())
    }

    private fun pack(index: Int, value: Float): Long =
        (index.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
