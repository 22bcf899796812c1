// Stand-in for Coil's Dimension.Pixels under the invented name the files use.
package sizing

data class PixelExtent(@JvmField val px: Int) : Extent {
    init {
        require(px > 0) { "px must be > 0." }
    }
}
