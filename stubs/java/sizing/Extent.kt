// Stand-in for Coil's Dimension under the invented name the files use: a pixel count (PixelExtent) or Undefined.
package sizing

interface Extent {
    object Undefined : Extent {
        override fun toString() = "Undefined"
    }
}
