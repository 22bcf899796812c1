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

    // BoxMeasurePolicy's placeInBox: the placeable goes where the box alignment's gravity puts it
    // within boxWidth x boxHeight (start and end swap under Rtl).
    public static void placeInBox(PlacementContext scope, Placeable placeable, Interactor measurable,
            e3.m_2 layoutDirection, int boxWidth, int boxHeight, i1.c_2 alignment) {
        int gravity = android.view.Gravity.getAbsoluteGravity(alignment.gravity(),
                layoutDirection == e3.m_2.Rtl ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);
        int freeX = boxWidth - placeable.width;
        int freeY = boxHeight - placeable.height;
        int horizontal = gravity & android.view.Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
        int x = horizontal == android.view.Gravity.RIGHT ? freeX : horizontal == android.view.Gravity.CENTER_HORIZONTAL ? freeX / 2 : 0;
        int y = vertical == android.view.Gravity.BOTTOM ? freeY : vertical == android.view.Gravity.CENTER_VERTICAL ? freeY / 2 : 0;
        PlacementContext.place(scope, placeable, x, y);
    }
}
