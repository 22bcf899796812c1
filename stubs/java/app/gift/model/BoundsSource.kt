// Stand-in for Compose UI's PopupPositionProvider under the invented name the files use: measureBounds is
// calculatePosition (h3.i0_2.c), its anchor the IntRect e3.k_2 seen as Bounds.
package app.gift.model

interface BoundsSource : h3.i0_2 {
    fun measureBounds(anchor: Bounds, windowSize: Long, direction: e3.m_2, contentSize: Long): Long

    override fun c(anchorBounds: e3.k_2, windowSize: Long, layoutDirection: e3.m_2, popupContentSize: Long): Long =
        measureBounds(Bounds(anchorBounds.a, anchorBounds.b), windowSize, layoutDirection, popupContentSize)
}

/** The anchor's top left corner. */
class Bounds(@JvmField val x: Int, @JvmField val y: Int)
