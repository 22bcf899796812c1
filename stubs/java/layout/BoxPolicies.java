// Stand-in for foundation-layout's Row, Column and Box measure policies (rowMeasurePolicy, columnMeasurePolicy,
// maybeCachedBoxMeasurePolicy) under an invented name.
package layout;

import host.ui.AnyPolicy;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static AnyPolicy boxPolicy(i1.c_2 alignment, boolean propagateMinConstraints) {
        return AnyPolicy.box(alignment);
    }
}
