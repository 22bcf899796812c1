// Stand-in for foundation-layout's Row, Column and Box measure policies (rowMeasurePolicy, columnMeasurePolicy,
// maybeCachedBoxMeasurePolicy) under an invented name.
package layout;

import host.ui.AnyPolicy;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static AnyPolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return AnyPolicy.linear(arrangement, alignment);
    }
}
