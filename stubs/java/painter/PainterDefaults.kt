// Stand-in for Compose UI's DrawScope.DefaultFilterQuality under the invented name painter.PainterDefaults: Low (1).
package painter

object PainterDefaults {
    @JvmField
    val filterQuality: Int = 1
}
