// Stand-in for foundation's LazyListMeasureResult under its renamed name: what one measure pass of a lazy list
// found (the stand-in renderer's lazy lists measure as scrolling LinearLayouts; the code's own pass fills this).
package x;

public final class k_2 {
    public final l_2 a;
    public final int b;
    public final boolean c;
    public final float d;
    public final f2.t0_2 e;
    public final float f;
    public final boolean g;
    public final e7.y_2 h;
    public final Object i;
    public final long j;
    public final java.util.List k;
    public final int l;
    public final int m;
    public final int n;
    public final Object o;
    public final int p;
    public final int q;

    public k_2(l_2 firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            f2.t0_2 measureResult, float scrollBackAmount, boolean remeasureNeeded, e7.y_2 coroutineScope, Object density,
            long childConstraints, java.util.List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset,
            int totalItemsCount, Object orientation, int afterContentPadding, int mainAxisItemSpacing) {
        a = firstVisibleItem;
        b = firstVisibleItemScrollOffset;
        c = canScrollForward;
        d = consumedScroll;
        e = measureResult;
        f = scrollBackAmount;
        g = remeasureNeeded;
        h = coroutineScope;
        i = density;
        j = childConstraints;
        k = visibleItemsInfo;
        l = viewportStartOffset;
        m = viewportEndOffset;
        n = totalItemsCount;
        o = orientation;
        p = afterContentPadding;
        q = mainAxisItemSpacing;
    }

    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): the same items scrolled by delta, or null when
     *  the first visible item would change */
    public k_2 offsetBy(int delta, boolean updateAnimations) {
        if (g || k.isEmpty() || a == null || b - delta < 0 || b - delta >= a.l) return null;
        return new k_2(a, b - delta, c || delta > 0, delta, e, f, g, h, i, j, k, l, m, n, o, p, q);
    }
}
