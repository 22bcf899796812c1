// Stand-in for Coil's Dimension(px) check under the invented name the files use: a pixel count must be positive.
package checks

object LimitChecks {
    @JvmStatic
    fun check(px: Int) {
        require(px > 0) { "px must be > 0." }
    }
}
