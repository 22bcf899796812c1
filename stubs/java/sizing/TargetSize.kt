// Stand-in for Coil's Size under the invented name the files use: width and height, original being both undefined.
package sizing

open class TargetSize(val width: Extent, val height: Extent) {
    override fun equals(other: Any?) = other is TargetSize && width == other.width && height == other.height

    override fun hashCode() = 31 * width.hashCode() + height.hashCode()

    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val original = TargetSize(Extent.Undefined, Extent.Undefined)
    }
}
