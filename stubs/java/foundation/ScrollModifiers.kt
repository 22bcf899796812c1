// Stand-in for foundation's Modifier.scrollable under the invented name foundation.ScrollModifiers: the modifier is
// carried as it is, since the stand-in renderer's scroll View scrolls by itself.
package foundation

object ScrollModifiers {
    /** scrollable(state, orientation, overscrollEffect, enabled, flingBehavior, interactionSource) */
    @JvmStatic
    fun scrollable(
        modifier: i1.o_2, state: x.q_2, orientation: s.j1_2, overscroll: OverscrollHandler?, enabled: Boolean,
        flingBehavior: s.k_2?, interactionSource: Any?
    ): ui.UiModifier = host.ui.Mod.of(modifier)
}
