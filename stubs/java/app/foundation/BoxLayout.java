// Stand-in for foundation-layout's BoxKt under an invented name: Box(modifier) with no content.
package app.foundation;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier) */
    public static void box(i1.o_2 modifier, s0.e0_2 composer, int changed) {
        host.material.M3.node(composer, new host.ui.BoxPolicy(i1.b_2.d), modifier, null);
    }
}
