// Stand-in for foundation's lazy layout pieces under the invented name lazylayout.LayoutModifiers: the beyond-bounds
// and semantics modifiers are carried and ignored, and LazyLayout shows the provider's items as the stand-in
// renderer's lazy list (a scrolling LinearLayout holding every item).
package lazylayout

object LayoutModifiers {
    /** lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, orientation) */
    @JvmStatic
    fun beyondBounds(state: lazylist.ListBoundsState, info: s.a_2, orientation: s.j1_2): ui.UiModifier =
        ui.EmptyModifier.instance

    /** lazyLayoutSemantics(itemProviderLambda, state, orientation, userScrollEnabled) */
    @JvmStatic
    fun semantics(
        modifier: i1.o_2, itemProvider: kotlin.reflect.KProperty0<*>, state: lazylist.ListSemantics,
        orientation: s.j1_2, userScrollEnabled: Boolean
    ): ui.UiModifier = host.ui.Mod.of(modifier)

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) */
    @JvmStatic
    fun layout(
        itemProvider: kotlin.reflect.KProperty0<*>, modifier: i1.o_2, prefetchState: x.q_2.Prefetcher,
        measurePolicy: x.j_2, composer: s0.e0_2, changed: Int
    ) {
        app.ui.support.p1_2.list(
            modifier, measurePolicy.b, measurePolicy.d, measurePolicy.g, itemProvider.get() as x.f_2, composer
        )
    }
}
