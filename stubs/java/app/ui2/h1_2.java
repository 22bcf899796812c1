// Stand-in for R8's merged statics app.ui2.h1_2 of foundation's text field: getCursorRectInScroller (l) and
// SelectionToolbarAndHandles (j, which composes nothing: the stand-in renderer's EditText shows its own handles and
// toolbar).
package app.ui2;

public final class h1_2 {
    private h1_2() {
    }

    /**
     * getCursorRectInScroller(cursorOffset, transformedText, textLayoutResult, rtl, textFieldWidth): the cursor's
     * rectangle, 2 dp wide, an empty one at the origin before the text is laid out.
     */
    public static o1.c_2 l(Object density, int cursorOffset, x2.c0_2 transformedText, s2.l0_2 layout, boolean rtl,
                           int textFieldWidth) {
        o1.c_2 r = layout != null ? layout.c(transformedText.b.k(cursorOffset)) : new o1.c_2(0f, 0f, 0f, 0f);
        int thickness = density instanceof e3.c_2 ? ((e3.c_2) density).Q(2f)
                : Math.round(2f * (host.ui.ViewNode.context == null ? 1f
                : host.ui.ViewNode.context.getResources().getDisplayMetrics().density));
        float left = rtl ? textFieldWidth - r.a - thickness : r.a;
        float right = rtl ? textFieldWidth - r.a : r.a + thickness;
        return new o1.c_2(left, r.b, right, r.d);
    }

    /** SelectionToolbarAndHandles(manager, show) */
    public static void j(n0.y1_2 manager, boolean show, s0.e0_2 composer, int changed) {
    }

    /**
     * measureWithTextRangeMeasureConstraints, only while shouldMeasureLinks holds (null otherwise): each link's node
     * measured, paired with where it goes (null: the origin; the stand-in's text keeps no link ranges to size it by).
     */
    public static java.util.ArrayList n(java.util.List measurables, t6.a_2 shouldMeasureLinks) {
        if (!((Boolean) shouldMeasureLinks.a()).booleanValue()) {
            return null;
        }
        java.util.ArrayList pairs = new java.util.ArrayList(measurables.size());
        for (Object measurable : measurables) {
            pairs.add(new e6.f_2(((f2.r0_2) measurable).e(0L), null));
        }
        return pairs;
    }
}
