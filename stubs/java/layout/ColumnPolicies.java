// Stand-in for foundation-layout's Row, Column and Box measure policies (rowMeasurePolicy, columnMeasurePolicy,
// maybeCachedBoxMeasurePolicy) under an invented name.
package layout;

import host.ui.AnyPolicy;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static AnyPolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return AnyPolicy.linear(arrangement, alignment);
    }
}
