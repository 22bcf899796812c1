// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item and its scroll offset, the
// scroll position, pinned items, beyond-bounds info and the holders the lazy list's measure pass reads. The stand-in
// renderer's lazy list composes every item in a ScrollView, so these keep what they were made with or last measured;
// x_3 is its Saver.
package x;

public final class q_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    /** scrollPosition */
    public final app.gesture.y_2 e;
    /** hasLookaheadOccurred */
    public boolean lookahead;
    /** scrollToBeConsumed */
    public float pendingScroll;
    /** isDragging */
    public boolean inDrag;
    /** measurementScopeInvalidator's state */
    public final s0.f2_2<Object> s = () -> kotlin.Unit.INSTANCE;
    /** pinnedItems */
    public final y.c0_2 r = new y.c0_2();
    /** beyondBoundsInfo */
    public final s.a_2 o_3 = new s.a_2();
    /** scrollDeltaBetweenPasses: its animation state (f) */
    public final DeltaBetweenPasses w = new DeltaBetweenPasses();
    /** itemAnimator */
    public final y.t_2 n = new y.t_2();
    /** placementScopeInvalidator */
    public final s0.u0_2 v = s0.p_2.v(kotlin.Unit.INSTANCE);
    public final s0.u0_2 scrollTrigger = v;
    /** layoutInfoState: the last measure result */
    public final s0.u0_2 layoutState = s0.p_2.v(s_2.a);
    /** approachLayoutInfo */
    public k_2 secondaryItem;
    /** prefetchState */
    public final Prefetcher prefetcher = new Prefetcher();
    /** remeasurement: none, the renderer measures the ScrollView */
    public h2.RequestTask remeasurement;
    public final Object interactionSource = new Object();

    public static final class DeltaBetweenPasses {
        public Object f = new o.k_2(0f);
    }

    public static final class Prefetcher {
        public Object current;

        public void cancel() {
        }
    }

    public static final app.ui2.b3_2 x_3 = new app.ui2.b3_2() {
        @Override
        public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
            q_2 state = (q_2) value;
            return java.util.Arrays.asList(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset);
        }

        @Override
        public Object restore(Object saved) {
            java.util.List<?> list = (java.util.List<?>) saved;
            return new q_2((Integer) list.get(0), (Integer) list.get(1));
        }
    };

    public q_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.e = new app.gesture.y_2(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame) */
    public void f(k_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            lookahead = true;
            return;
        }
        layoutState.setValue(result);
        firstVisibleItemIndex = result.a != null ? result.a.a : 0;
        firstVisibleItemScrollOffset = result.b;
        e.update(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        pendingScroll -= result.d;
    }

    /** applyMeasureResult, as the scroll lambda names it */
    public void applyLayout(k_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        f(result, isLookingAhead, visibleItemsStayedTheSame);
    }

    /** layoutInfo */
    public k_2 currentItem() {
        return (k_2) layoutState.getValue();
    }

    public boolean canScrollForward() {
        return currentItem().c;
    }

    public boolean canScrollBackward() {
        return firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0;
    }

    /** notifyPrefetchOnScroll: the renderer composes every item, so nothing is prefetched */
    public void notifyScrolled(float delta, k_2 layoutInfo) {
    }

    public app.gesture.y_2 getPosition() {
        return e;
    }

    public s.a_2 getBeyondBoundsInfo() {
        return o_3;
    }

    public y.t_2 getPlacementAnimator() {
        return n;
    }

    public Prefetcher getPrefetchState() {
        return prefetcher;
    }

    public ui.UiModifier getRemeasurementModifier() {
        return ui.EmptyModifier.instance;
    }

    public ui.UiModifier getAwaitLayoutModifier() {
        return ui.EmptyModifier.instance;
    }
}
