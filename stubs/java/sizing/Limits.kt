// Stand-in for Coil's Dimension.Undefined under the invented name the files use (unbounded).
package sizing

object Limits {
    @JvmField
    val unbounded: Extent = Extent.Undefined
}
