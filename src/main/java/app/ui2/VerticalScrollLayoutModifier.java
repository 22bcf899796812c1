/*
 * Lays out a text field's content with vertical scrolling. The child is measured without a height
 * cap, and the reported height is clamped to the incoming bound. An e3_2 in mode 0 then places the
 * child shifted by the scroll position, after the cursor rectangle has been passed to the
 * scroller. The four fields are the whole state, and equals and hashCode compare all of them.
 */
package app.ui2;

public final class VerticalScrollLayoutModifier implements f2.c0_2 {
    public final p2_2 scrollerPosition;
    public final int cursorOffset;
    public final x2.c0_2 transformedText;
    public final t6.a_2 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(p2_2 scrollerPosition, int cursorOffset, x2.c0_2 transformedText,
            t6.a_2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final f2.t0_2 e(f2.u0_2 measureScope, f2.r0_2 measurable, long constraints) {
        // Integer.MAX_VALUE is passed as the height argument, so the child's measured height is
        // not capped by the viewport.
        f2.g1_2 placeable = measurable.e(e3.a_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The layout height is the smaller of the child's height and the bound read through
        // e3.a_2.g. For example, content 900 px tall against a bound of 300 gives 300.
        int height = Math.min(placeable.e, e3.a_2.g(constraints));
        int width = placeable.d;
        // Placement is deferred to e3_2, which receives this modifier, the placeable and the
        // clamped height as its viewport size.
        e3_2 placement = new e3_2(this, placeable, height);
        return measureScope.m0(width, height, f6.s_2.d, placement);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalScrollLayoutModifier) {
                VerticalScrollLayoutModifier other = (VerticalScrollLayoutModifier) obj;
                // The provider is compared through u6.j_2.a, while the other three fields use
                // their own equals or ==.
                if (scrollerPosition.equals(other.scrollerPosition) && cursorOffset == other.cursorOffset
                        && transformedText.equals(other.transformedText)
                        && u6.j_2.a(textLayoutResultProvider, other.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, multiplying by 31 at each step.
        int result = this.scrollerPosition.hashCode() * 31;
        int withOffset = a2.a_2.b(cursorOffset, result, 31);
        int withText = (transformedText.hashCode() + withOffset) * 31;
        return textLayoutResultProvider.hashCode() + withText;
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset
                + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider
                + ")";
    }
}
