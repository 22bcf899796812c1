// Stand-in for Coil's Size under the invented name the files use: width and height, original being both undefined.
package sizing

data class TargetSize(val width: Extent, val height: Extent) {
    companion object {
        @JvmField
        val original = TargetSize(Extent.Undefined, Extent.Undefined)
    }
}
