// Stand-in for foundation-layout's Row, Column and Box measure policies (rowMeasurePolicy, columnMeasurePolicy,
// maybeCachedBoxMeasurePolicy) under an invented name.
package layout;

import host.ui.AnyPolicy;

public final class BoxLayoutHelper {
    private BoxLayoutHelper() {
    }

    public static AnyPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return AnyPolicy.linear(arrangement, alignment);
    }

    public static AnyPolicy rememberMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return AnyPolicy.linear(arrangement, alignment);
    }

    public static AnyPolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return AnyPolicy.linear(arrangement, alignment);
    }

    public static AnyPolicy boxMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return AnyPolicy.linear(arrangement, alignment);
    }

    public static AnyPolicy rememberPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return AnyPolicy.linear(arrangement, alignment);
    }
}
