// Stand-in for foundation-layout's BoxKt under its renamed name.
package v;

public final class n_2 {
    private n_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static f2.s0_2 d(i1.c_2 alignment, boolean propagateMinConstraints) {
        return new host.ui.BoxPolicy(alignment);
    }
}
