// Stand-in for foundation-layout's BoxKt under its renamed name.
package v;

public final class n_2 {
    private n_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static f2.s0_2 d(i1.c_2 alignment, boolean propagateMinConstraints) {
        return new host.ui.BoxPolicy(alignment);
    }

    /** Box(modifier): an empty box */
    public static void a(i1.o_2 modifier, s0.e0_2 composer, int changed) {
        host.material.M3.node(composer, new host.ui.BoxPolicy(i1.b_2.d), modifier, null);
    }
}
