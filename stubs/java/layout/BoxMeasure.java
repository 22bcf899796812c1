// Stand-in for foundation-layout's Row, Column and Box measure policies (rowMeasurePolicy, columnMeasurePolicy,
// maybeCachedBoxMeasurePolicy) under an invented name.
package layout;

import host.ui.AnyPolicy;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static AnyPolicy boxMeasurePolicy(i1.c_2 alignment, boolean propagateMinConstraints) {
        return AnyPolicy.box(alignment);
    }
}
