// Stand-in for foundation-layout's Row, Column and Box measure policies (rowMeasurePolicy, columnMeasurePolicy,
// maybeCachedBoxMeasurePolicy) under an invented name.
package layout;

import host.ui.AnyPolicy;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static AnyPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return AnyPolicy.linear(arrangement, alignment);
    }

    public static AnyPolicy boxMeasurePolicy(i1.c_2 alignment, boolean propagateMinConstraints) {
        return AnyPolicy.box(alignment);
    }

    public static AnyPolicy boxPolicy(i1.c_2 alignment, boolean propagateMinConstraints) {
        return AnyPolicy.box(alignment);
    }

    public static AnyPolicy rememberBoxPolicy(i1.c_2 alignment, boolean propagateMinConstraints) {
        return AnyPolicy.box(alignment);
    }
}
