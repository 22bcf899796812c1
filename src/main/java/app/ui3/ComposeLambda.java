/*
 * Packs many small two-argument function bodies into one class. The kind field picks which body f
 * runs, and the two capture fields carry the values that body closes over, cast to the types it
 * expects. Cases 0 to 27 each have their own body, and every other kind falls to the default,
 * which runs a captured c1.h_2 with an m0_2 item scope. Most bodies take a composer and an Integer
 * of change flags, then either call one screen or widget function with the captures or skip the
 * work through composer.Y. Kind 25 measures by building a kind 24 instance as its content, and
 * kind 27 hands off to measureLazyList, which measures, places and reports a vertical list in one
 * pass. The casts only run when f is called, so a capture of the wrong type for its kind fails
 * with ClassCastException at call time, not at construction.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.t0_2;

import app.gesture.y_2;

import f2.s1_2;

import java.util.ArrayList;
import java.util.List;

import l.x_2;

import n0.y1_2;

import p0.g3_2;
import app.compose.r0_2;
import p0.r3_2;
import app.compose.s0_2;
import app.compose.v1_2;

import app.practice.b4_2;
import app.practice.bt;
import app.practice.cj;
import app.practice.CourseDetailScreenKt;
import app.practice.NavTab;
import app.practice.g2_2;
import app.practice.gy;
import app.practice.PreferenceContent;
import app.practice.ViewModelActionRef;
import app.practice.iy;
import app.practice.RecordingClock;
import app.practice.n5_2;
import app.practice.AssessmentViewModel;
import app.practice.nz;
import app.practice.ReviewAnswerFunction;
import app.practice.p1_2;
import app.practice.RecorderFunction;
import app.practice.s3_2;
import app.practice.CourseOutline;
import app.practice.RequestHandler;
import app.practice.ty;
import app.practice.z5_2;

import app.learning2.CourseSummary;
import app.learning2.i4_2;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseDownloadPlan;
import app.learning2.StudentStudyPlan;

import s.j1_2;

import s0.a1_2;
import s0.e0_2;
import s0.f2_2;
import s0.h0_2;
import s0.u0_2;

import s2.f0_2;
import s2.o0_2;
import s2.p0_2;

import v.l1_2;
import v.w1_2;

import y.a0_2;
import y.b0_2;
import y.c0_2;
import y.m0_2;
import y.z_2;

public final class ComposeLambda implements t6.p_2 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * The first value the chosen body closes over. Its type depends on kind, for example a
     * SharedPreferences for kind 8 and a List of plans for kind 15, and it is only cast when f
     * runs.
     */
    public final Object firstCapture;

    /**
     * The second closed-over value. For kind 1 it holds the menu target, and for kind 27 it holds
     * the x.j_2 list spec that measureLazyList reads.
     */
    public final Object secondCapture;

    /**
     * Fixes kind to 1 and stores the target in secondCapture and the data in firstCapture, which
     * are the slots case 1 reads them from. The flags argument is not kept.
     */
    public ComposeLambda(f0.g_2 menuTarget, f0.c_2 menuData, int flags) {
        this.kind = 1;
        this.secondCapture = menuTarget;
        this.firstCapture = menuData;
    }

    // Measures the vertical lazy list and returns its measure result.
    private final Object measureLazyList(Object measureScope_p0, Object constraints_p1) {
        // The result only matters at the end of the main pass: a false value there makes the final
        // width and height go through the content constraints a second time.
        boolean offsetsEqual = e3.l_2.a(0L, 0L);
        // For kind 27, firstCapture is the item content factory. secondCapture is the spec whose
        // fields supply state (a), padding (b), the provider factory (c), the arrangement (d), the
        // coroutine scope (e), sticky placement (f) and alignment (g).
        y.v_2 contentFactory = (y.v_2) this.firstCapture;
        x.j_2 listSpec = (x.j_2) this.secondCapture;
        s1_2 measureScope = (s1_2) measureScope_p0;
        e3.a_2 constraintsHolder = (e3.a_2) constraints_p1;
        z_2 layoutScope = new z_2(contentFactory, measureScope);
        long constraints = constraintsHolder.a;
        // getClass is called only to raise a NullPointerException when the spec is null, before
        // any of its fields are used.
        listSpec.getClass();
        v.g_2 verticalArrangement = listSpec.d;
        l1_2 contentPadding = listSpec.b;
        x.q_2 state = listSpec.a;
        f2_2 observedState = state.s;
        y_2 scrollPosition = state.e;
        observedState.getValue();
        boolean lookaheadActive;
        // Lookahead counts as active when state.lookahead is set or the scope is in its look-ahead pass.
        if (!state.lookahead && !measureScope.t()) {
            lookaheadActive = false;
        } else {
            lookaheadActive = true;
        }
        j1_2 orientation = j1_2.Vertical;
        q.o_2.h(constraints, orientation);
        // Start and end padding are read for the scope's current layout direction, and top and
        // bottom padding without it. Each of the four goes through measureScope.Q.
        int startPadding = measureScope.Q(contentPadding.d(measureScope.getLayoutDirection()));
        int endPadding = measureScope.Q(contentPadding.a(measureScope.getLayoutDirection()));
        int beforeContentPadding = measureScope.Q(contentPadding.c());
        // Worked example: top padding 8 and bottom padding 12 give beforeContentPadding 8 and
        // totalVerticalPadding 20. afterContentPadding is then 20 - 8 = 12, which is just the
        // bottom padding recovered.
        int totalVerticalPadding = measureScope.Q(contentPadding.b()) + beforeContentPadding;
        int totalHorizontalPadding = startPadding + endPadding;
        int afterContentPadding = totalVerticalPadding - beforeContentPadding;
        // Item constraints are the outer constraints offset by the negative total padding on each
        // axis. Every item measured below uses constraints derived from these.
        long contentConstraints = e3.b_2.i(-totalHorizontalPadding, -totalVerticalPadding, constraints);
        x.h_2 itemProvider = (x.h_2) listSpec.c.a();
        x.c_2 itemScopeSizes = itemProvider.c;
        int maxWidth = e3.a_2.h(contentConstraints);
        int maxHeight = e3.a_2.g(contentConstraints);
        // The content's maximum width and height are written into the provider's item scope sizes
        // before any item is measured below.
        itemScopeSizes.a.h(maxWidth);
        itemScopeSizes.b.h(maxHeight);
        // Without a vertical arrangement, all of the measuring is skipped and control drops to the
        // failure path at the bottom, which returns null.
        if (verticalArrangement != null) {
            int spacing = measureScope.Q(verticalArrangement.a());
            int itemsCount = itemProvider.c();
            // The height left for items is the outer maximum height less top and bottom padding;
            // for example, 600 minus 20 gives 500.
            int mainAxisAvailableSize = e3.a_2.g(constraints) - totalVerticalPadding;
            i1.e_2 horizontalAlignment = listSpec.g;
            x.q_2 listState = listSpec.a;
            // Every item measured from here on goes through this provider. Its last argument packs
            // startPadding into the high 32 bits and beforeContentPadding into the low 32, so 16
            // and 8 give 0x0000001000000008.
            x.i_2 measuredItemProvider = new x.i_2(contentConstraints, itemProvider, layoutScope, itemsCount, spacing,
                    horizontalAlignment, beforeContentPadding, afterContentPadding,
                    (long) startPadding << 32 | beforeContentPadding & 0xffffffffL, listState);
            // The current snapshot and its read observer are captured before g1.u_2.h runs. The
            // finally block passes all three to g1.u_2.k, so that call still happens if resolving
            // the index throws.
            g1.g_2 snapshot = g1.u_2.e();
            Integer lastVisibleIndex = null;
            t6.l_2 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            g1.g_2 previousSnapshot = g1.u_2.h(snapshot);
            int firstVisibleOffset;
            int firstVisibleIndex;
            try {
                // The stored index and the key in scrollPosition.d go through y.l_2.f together
                // with the provider. When the returned index differs from the stored one, it is
                // written back.
                int storedIndex = scrollPosition.b.g();
                firstVisibleIndex = y.l_2.f(storedIndex, scrollPosition.d, itemProvider);
                if (storedIndex != firstVisibleIndex) {
                    scrollPosition.b.h(firstVisibleIndex);
                    a0_2 nearestRange = scrollPosition.e;
                    // The window in nearestRange is recomputed only when the stored index differs
                    // from the one last seen. The index is snapped down to a multiple of 30, and
                    // the bounds run from 100 below to 130 above that multiple. Stored index 75
                    // gives multiple 60, and bounds max(60 - 100, 0) = 0 and 190.
                    if (storedIndex != nearestRange.e) {
                        nearestRange.e = storedIndex;
                        int bucketStart = storedIndex / 30 * 30;
                        z6.f_2 range = s3.c_2.w(Math.max(bucketStart - 100, 0), bucketStart + 130);
                        nearestRange.d.setValue(range);
                    }
                }
                // The first item offset is read as stored; it is not adjusted when the index above
                // was moved.
                firstVisibleOffset = scrollPosition.c.g();
            } finally {
                g1.u_2.k(snapshot, previousSnapshot, readObserver);
            }
            // Extra indices are items measured outside the visible window: pinned items and
            // beyond-bounds intervals. When there are neither, both lists point at the shared
            // empty list f6.r_2.d and no ArrayList is allocated.
            c0_2 pinnedItems = state.r;
            s.a_2 beyondBoundsInfo = state.o_3;
            t0.b_2 beyondBoundsIntervals = beyondBoundsInfo.a;
            int hasBeyondBounds = beyondBoundsIntervals.f != 0 ? 1 : 0;
            f6.r_2 emptyList = f6.r_2.d;
            List extraIndices;
            List visibleItemsResult;
            if (hasBeyondBounds == 0 && pinnedItems.d.isEmpty()) {
                extraIndices = emptyList;
                visibleItemsResult = extraIndices;
            } else {
                ArrayList indexList = new ArrayList<>();
                extraIndices = indexList;
                z6.d_2 beyondRange;
                // The beyond-bounds range runs from the smallest interval start to the largest
                // interval end, capped at the last item. Intervals [3,5] and [2,4] with 10 items
                // give 2 to min(5, 9) = 5.
                if (beyondBoundsInfo.a.f != 0) {
                    Object emptyRange = z6.f_2.g;
                    int intervalCount = beyondBoundsIntervals.f;
                    if (intervalCount == 0) {
                        t0_2.f("MutableVector is empty.");
                        return null;
                    }
                    visibleItemsResult = emptyList;
                    Object[] intervals = beyondBoundsIntervals.d;
                    int minIndex = ((y.j_2) intervals[0]).a;
                    for (int k = 0; k < intervalCount; k++) {
                        int start = ((y.j_2) intervals[k]).a;
                        if (start < minIndex) {
                            minIndex = start;
                        }
                    }
                    if (minIndex < 0) {
                        u.b_2.a("negative minIndex");
                    }
                    int intervalCount2 = beyondBoundsIntervals.f;
                    if (intervalCount2 == 0) {
                        t0_2.f("MutableVector is empty.");
                        return null;
                    }
                    Object[] intervals2 = beyondBoundsIntervals.d;
                    int maxIndex = ((y.j_2) intervals2[0]).b;
                    for (int k = 0; k < intervalCount2; k++) {
                        int end = ((y.j_2) intervals2[k]).b;
                        if (end > maxIndex) {
                            maxIndex = end;
                        }
                    }
                    int maxBeyondIndex = Math.min(maxIndex, itemProvider.c() - 1);
                    beyondRange = new z6.f_2(minIndex, maxBeyondIndex, 1);
                } else {
                    visibleItemsResult = emptyList;
                    beyondRange = z6.f_2.g;
                }
                // Pinned items are resolved by key through y.l_2.f, like the scroll position. One
                // is added only if it lies outside the beyond-bounds range and inside 0 to
                // itemCount - 1. With range 2..5, a pinned item at 8 is added and one at 4 is not,
                // since the range adds 4 itself.
                int pinnedCount = pinnedItems.d.size();
                for (int k = 0; k < pinnedCount; k++) {
                    b0_2 pinnedItem = pinnedItems.get(k);
                    Object key = pinnedItem.a;
                    int pinnedIndex = y.l_2.f(pinnedItem.c, key, itemProvider);
                    int rangeStart = beyondRange.d;
                    if ((pinnedIndex > beyondRange.e || rangeStart > pinnedIndex) && pinnedIndex >= 0
                            && pinnedIndex < itemProvider.c()) {
                        indexList.add(Integer.valueOf(pinnedIndex));
                    }
                }
                // The whole range is appended in ascending order after the pinned indices, giving
                // for example [8, 2, 3, 4, 5].
                int rangeIndex = beyondRange.d;
                int rangeEnd = beyondRange.e;
                if (rangeIndex <= rangeEnd) {
                    while (true) {
                        indexList.add(Integer.valueOf(rangeIndex));
                        if (rangeIndex == rangeEnd) {
                            break;
                        }
                        rangeIndex++;
                    }
                }
            }
            // In the main pass with lookahead active, the delta comes from the value held in
            // state.w instead of state.pendingScroll.
            float scrollDelta = !measureScope.t() && lookaheadActive
                    ? ((Number) ((o.k_2) state.w.f).e.getValue()).floatValue()
                    : state.pendingScroll;
            // The animator, look-ahead flag, coroutine scope, invalidator and sticky placement are
            // read once here and used by both the filled branch and the empty branch below.
            y.t_2 itemAnimator = state.n;
            boolean isLookingAhead = measureScope.t();
            e7.y_2 coroutineScope = listSpec.e;
            u0_2 placementInvalidator = state.v;
            y.h_2 stickyItemsPlacement = listSpec.f;
            if (beforeContentPadding < 0) {
                u.b_2.a("invalid beforeContentPadding");
            }
            if (afterContentPadding < 0) {
                u.b_2.a("invalid afterContentPadding");
            }
            // Neither branch reports alignment lines; f6.s_2.d is passed to measureScope.m0 in
            // both.
            f6.s_2 emptyAlignmentLines = f6.s_2.d;
            x.h_2 providerRef = measuredItemProvider.b;
            x.k_2 result;
            // Everything in this branch assumes at least one item. With zero items, the else
            // branch near the end builds an empty result instead.
            if (itemsCount > 0) {
                // A stored index past the end, for example 12 with 10 items, moves to the last
                // item (9) with its offset reset to 0.
                if (firstVisibleIndex >= itemsCount) {
                    firstVisibleIndex = itemsCount - 1;
                    firstVisibleOffset = 0;
                }
                // The pending scroll is rounded to whole pixels and subtracted from the first
                // item's offset. At index 0 the offset cannot go negative: offset 10 and delta 25
                // give -15, so the delta is cut to 10 and the offset set to 0.
                int scrollDeltaInt = Math.round(scrollDelta);
                int currentFirstItemScrollOffset = firstVisibleOffset - scrollDeltaInt;
                if (firstVisibleIndex == 0 && currentFirstItemScrollOffset < 0) {
                    scrollDeltaInt += currentFirstItemScrollOffset;
                    currentFirstItemScrollOffset = 0;
                }
                f6.k_2 visibleItems = new f6.k_2();
                // minOffset is the top edge that items are laid out against: the negative top
                // padding, lowered further by a negative spacing. Padding 8 and spacing -4 give
                // -12; a positive spacing leaves it at -8.
                int startOffset = -beforeContentPadding;
                int minOffset = startOffset + (spacing < 0 ? spacing : 0);
                int firstItemOffset = currentFirstItemScrollOffset + minOffset;
                int maxCrossAxis = 0;
                long childConstraints;
                // While the first item's offset is negative and earlier items exist, the previous
                // item is measured and put in front of visibleItems. Its l value is added back to
                // the offset, so scrolling toward the start fills the gap from above.
                while (true) {
                    childConstraints = measuredItemProvider.d;
                    if (firstItemOffset >= 0 || firstVisibleIndex <= 0) {
                        break;
                    }
                    firstVisibleIndex--;
                    x.l_2 measured = measuredItemProvider.a(firstVisibleIndex, childConstraints);
                    visibleItems.add(0, measured);
                    maxCrossAxis = Math.max(maxCrossAxis, measured.m);
                    firstItemOffset += measured.l;
                }
                // Reaching index 0 while still above minOffset means the scroll asked for more
                // than exists. The shortfall is taken off scrollDeltaInt, so it is not counted as
                // consumed.
                if (firstItemOffset < minOffset) {
                    scrollDeltaInt -= minOffset - firstItemOffset;
                    firstItemOffset = minOffset;
                }
                // scrollOffset is now how far the first item sits above minOffset, which is zero
                // or positive.
                int scrollOffset = firstItemOffset - minOffset;
                // maxOffset is the bottom edge including bottom padding. The fill limit
                // maxMainAxis is that value clamped at 0.
                int maxOffset = mainAxisAvailableSize + afterContentPadding;
                int maxMainAxis;
                if (maxOffset < 0) {
                    maxMainAxis = 0;
                } else {
                    maxMainAxis = maxOffset;
                }
                int currentMainAxisOffset = -scrollOffset;
                int index = firstVisibleIndex;
                int position = 0;
                boolean remeasureNeeded = false;
                // Items already placed by the backward fill are walked in order. Any that would
                // start at or past maxMainAxis is passed to visibleItems.b and remeasureNeeded is
                // set. position is not advanced in that case, and index only counts the items
                // kept.
                while (position < visibleItems.f) {
                    if (currentMainAxisOffset >= maxMainAxis) {
                        visibleItems.b(position);
                        remeasureNeeded = true;
                        continue;
                    }
                    index++;
                    currentMainAxisOffset += ((x.l_2) visibleItems.get(position)).l;
                    position++;
                }
                // Forward fill measures items after the kept ones until the bottom edge is passed.
                // It keeps going while the offset is still at or below 0 or visibleItems is empty.
                // An item ending at or above minOffset that is not the last item is left out:
                // scrollOffset shrinks by its l and the first visible index moves past it.
                for (; index < itemsCount
                        && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty()); index++) {
                    x.l_2 measured = measuredItemProvider.a(index, childConstraints);
                    int size = measured.l;
                    currentMainAxisOffset += size;
                    if (currentMainAxisOffset <= minOffset && index != itemsCount - 1) {
                        scrollOffset -= size;
                        firstVisibleIndex = index + 1;
                        remeasureNeeded = true;
                    } else {
                        maxCrossAxis = Math.max(maxCrossAxis, measured.m);
                        visibleItems.addLast(measured);
                    }
                }
                int consumedScroll;
                // If the items end short of the available height, the list is scrolled back by the
                // gap, and earlier items are measured in until scrollOffset reaches the top
                // padding or index 0. Example with 500 available, content ending at 420,
                // scrollOffset 30 and top padding 0: toScrollBack is 80 and scrollOffset becomes
                // -50; one earlier item with l 60 brings it to 10.
                if (currentMainAxisOffset < mainAxisAvailableSize) {
                    int toScrollBack = mainAxisAvailableSize - currentMainAxisOffset;
                    currentMainAxisOffset += toScrollBack;
                    scrollOffset -= toScrollBack;
                    x.l_2 previous;
                    for (; scrollOffset < beforeContentPadding && firstVisibleIndex > 0; scrollOffset += previous.l) {
                        firstVisibleIndex--;
                        previous = measuredItemProvider.a(firstVisibleIndex, childConstraints);
                        visibleItems.add(0, previous);
                        maxCrossAxis = Math.max(maxCrossAxis, previous.m);
                    }
                    // The scroll-back counts as consumed. If index 0 was hit with scrollOffset
                    // still negative, that remainder is taken back off both the consumed amount
                    // and the total offset, and scrollOffset is clamped to 0.
                    consumedScroll = scrollDeltaInt + toScrollBack;
                    if (scrollOffset < 0) {
                        consumedScroll += scrollOffset;
                        currentMainAxisOffset += scrollOffset;
                        scrollOffset = 0;
                    }
                } else {
                    consumedScroll = scrollDeltaInt;
                }
                float consumed;
                // The computed consumption is reported only when it has the same sign as the
                // rounded delta and is no larger in size; otherwise the whole delta is reported.
                // Delta -30.4 with consumedScroll -10 reports -10 and leaves -20.4 unconsumed.
                // consumedScroll +5 against -30.4 reports -30.4.
                if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll)
                        && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)) {
                    consumed = consumedScroll;
                } else {
                    consumed = scrollDelta;
                }
                float unconsumed = scrollDelta - consumed;
                // A scroll-back amount is recorded only in the look-ahead pass, when more was
                // consumed than the delta asked for and nothing positive remains unconsumed. The
                // main pass always passes 0.
                float scrollBackAmount = isLookingAhead && consumedScroll > scrollDeltaInt && unconsumed <= 0.0F
                        ? consumedScroll - scrollDeltaInt + unconsumed
                        : 0.0F;
                if (scrollOffset < 0) {
                    u.b_2.a("negative currentFirstItemScrollOffset");
                }
                // itemsOffset is taken before the loop below can lower scrollOffset, so sequential
                // placement starts from the offset of the head of visibleItems rather than from
                // the adjusted firstItem.
                int itemsOffset = -scrollOffset;
                if (visibleItems.isEmpty()) {
                    t0_2.f("ArrayDeque is empty.");
                    return null;
                }
                // firstItem starts as the element at visibleItems.e[visibleItems.d]. The same
                // expression is compared against it later to detect whether the loop below moved
                // it.
                x.l_2 firstItem = (x.l_2) visibleItems.e[visibleItems.d];
                // With top padding or negative spacing, items fully covered by scrollOffset are
                // skipped, but the loop never moves past the last item. Example: l values 40 and
                // 50 with scrollOffset 45. Since 40 is not greater than 45, the offset drops to 5
                // and firstItem becomes the second item.
                if (beforeContentPadding > 0 || spacing < 0) {
                    int count = visibleItems.a();
                    int k = 0;
                    while (k < count) {
                        int size = ((x.l_2) visibleItems.get(k)).l;
                        if (scrollOffset == 0 || size > scrollOffset || k == visibleItems.a() - 1) {
                            break;
                        }
                        scrollOffset -= size;
                        k++;
                        firstItem = (x.l_2) visibleItems.get(k);
                    }
                }
                int extraStart = Math.max(0, firstVisibleIndex);
                firstVisibleIndex--;
                ArrayList beforeItems = null;
                if (extraStart <= firstVisibleIndex) {
                    while (true) {
                        if (beforeItems == null) {
                            beforeItems = new ArrayList<>();
                        }
                        beforeItems.add(measuredItemProvider.a(firstVisibleIndex, childConstraints));
                        if (firstVisibleIndex == extraStart) {
                            break;
                        }
                        firstVisibleIndex--;
                    }
                }
                // Extra indices below extraStart are measured walking the list from its end. So
                // [8, 2, 3, 4, 5] with extraStart 6 yields beforeItems 5, 4, 3, 2, nearest first,
                // which is the order the upward placement loop below expects.
                int extraPos = extraIndices.size() - 1;
                if (extraPos >= 0) {
                    while (true) {
                        int nextPos = extraPos - 1;
                        int extraIndex = ((Number) extraIndices.get(extraPos)).intValue();
                        if (extraIndex < extraStart) {
                            if (beforeItems == null) {
                                beforeItems = new ArrayList<>();
                            }
                            beforeItems.add(measuredItemProvider.a(extraIndex, childConstraints));
                        }
                        if (nextPos < 0) {
                            break;
                        }
                        extraPos = nextPos;
                    }
                }
                // When nothing was added, the shared empty list stands in for beforeItems, so the
                // later size and isEmpty calls need no null test.
                List itemsBefore = beforeItems;
                if (itemsBefore == null) {
                    itemsBefore = visibleItemsResult;
                }
                // Extra items widen the layout too: their m values join maxCrossAxis before the
                // width is computed.
                int beforeCount = itemsBefore.size();
                for (int k = 0; k < beforeCount; k++) {
                    maxCrossAxis = Math.max(maxCrossAxis, ((x.l_2) itemsBefore.get(k)).m);
                }
                int endIndex = Math.min(((x.l_2) f6.m_2.Q0(visibleItems)).a, itemsCount - 1);
                int afterIndex = ((x.l_2) f6.m_2.Q0(visibleItems)).a + 1;
                List itemsAfter;
                if (afterIndex <= endIndex) {
                    itemsAfter = null;
                    while (true) {
                        if (itemsAfter == null) {
                            itemsAfter = new ArrayList<>();
                        }
                        itemsAfter.add(measuredItemProvider.a(afterIndex, childConstraints));
                        if (afterIndex == endIndex) {
                            break;
                        }
                        afterIndex++;
                    }
                } else {
                    itemsAfter = null;
                }
                if (itemsAfter != null && ((x.l_2) f6.m_2.Q0(itemsAfter)).a > endIndex) {
                    endIndex = ((x.l_2) f6.m_2.Q0(itemsAfter)).a;
                }
                // Extra indices past endIndex are measured in list order and appended after the
                // visible items. With endIndex 6, the 8 from the earlier example lands in
                // itemsAfter.
                int extraCount = extraIndices.size();
                for (int k = 0; k < extraCount; k++) {
                    int extraIndex = ((Number) extraIndices.get(k)).intValue();
                    if (extraIndex > endIndex) {
                        if (itemsAfter == null) {
                            itemsAfter = new ArrayList<>();
                        }
                        itemsAfter.add(measuredItemProvider.a(extraIndex, childConstraints));
                    }
                }
                if (itemsAfter == null) {
                    itemsAfter = visibleItemsResult;
                }
                int afterCount = itemsAfter.size();
                for (int k = 0; k < afterCount; k++) {
                    maxCrossAxis = Math.max(maxCrossAxis, ((x.l_2) itemsAfter.get(k)).m);
                }
                if (visibleItems.isEmpty()) {
                    t0_2.f("ArrayDeque is empty.");
                    return null;
                }
                int sameFirstItem;
                // sameFirstItem is 1 only when the trimming loop left firstItem at the head of
                // visibleItems and no extra items were measured. In that case the first and last
                // indices are later taken straight from the ends of positionedItems.
                if (u6.j_2.a(firstItem, visibleItems.e[visibleItems.d]) && itemsBefore.isEmpty() && itemsAfter.isEmpty()) {
                    sameFirstItem = 1;
                } else {
                    sameFirstItem = 0;
                }
                // Width comes from the largest m seen across visible and extra items, and height
                // from where the last item ends. Each goes through the content constraints.
                int layoutWidth = e3.b_2.g(maxCrossAxis, contentConstraints);
                int layoutHeight = e3.b_2.f(currentMainAxisOffset, contentConstraints);
                int fitsInViewport;
                // The content fits when it ends before both the constrained height and the
                // available height. Only then is the arrangement used to spread the items, and in
                // that case the items offset is expected to be 0.
                if (currentMainAxisOffset < Math.min(layoutHeight, mainAxisAvailableSize)) {
                    fitsInViewport = 1;
                } else {
                    fitsInViewport = 0;
                }
                if (fitsInViewport != 0 && itemsOffset != 0) {
                    u.b_2.c("non-zero itemsScrollOffset");
                }
                int visibleCount = visibleItems.a();
                int withBefore = itemsBefore.size() + visibleCount;
                int afterSize = itemsAfter.size();
                ArrayList positionedItems = new ArrayList<>(afterSize + withBefore);
                if (fitsInViewport != 0) {
                    if (!itemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                        u.b_2.a("no extra items");
                    }
                    // Fitting items are positioned by the arrangement. Their k values go in as
                    // sizes, verticalArrangement.b fills offsets for the layout height, and each
                    // item is then placed at its offset with the layout width and height.
                    int count = visibleItems.a();
                    int[] sizes = new int[count];
                    for (int k = 0; k < count; k++) {
                        sizes[k] = ((x.l_2) visibleItems.get(k)).k;
                    }
                    int[] offsets = new int[count];
                    if (verticalArrangement == null) {
                        u.b_2.b("null verticalArrangement when isVertical == true");
                        t0_2.r();
                        return null;
                    }
                    verticalArrangement.b(layoutHeight, layoutScope, sizes, offsets);
                    Object emptyRange = z6.f_2.g;
                    // The index range runs from 0 to count - 1 in steps of 1. The guard on step
                    // and last skips the loop when there are no items.
                    z6.d_2 indices = new z6.f_2(0, count - 1, 1);
                    int last = indices.e;
                    int step = indices.f;
                    if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                        int k = 0;
                        while (true) {
                            int offset = offsets[k];
                            x.l_2 item = (x.l_2) visibleItems.get(k);
                            item.c(offset, layoutWidth, layoutHeight);
                            positionedItems.add(item);
                            if (k == last) {
                                break;
                            }
                            k += step;
                        }
                    }
                } else {
                    // In the scrolling layout, extra items before the window stack upward from
                    // itemsOffset, each subtracting its l first, while visible and after items
                    // stack downward. Example: itemsOffset -20, visible l values 100 and 100, and
                    // one before item with l 30. The before item goes at -50, the visible items at
                    // -20 and 80, and after items start at 180.
                    int beforeSize = itemsBefore.size();
                    int offset = itemsOffset;
                    for (int k = 0; k < beforeSize; k++) {
                        x.l_2 item = (x.l_2) itemsBefore.get(k);
                        offset -= item.l;
                        item.c(offset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                    }
                    int count = visibleItems.a();
                    for (int k = 0; k < count; k++) {
                        x.l_2 item = (x.l_2) visibleItems.get(k);
                        item.c(itemsOffset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        itemsOffset += item.l;
                    }
                    int afterItemsCount = itemsAfter.size();
                    for (int k = 0; k < afterItemsCount; k++) {
                        x.l_2 item = (x.l_2) itemsAfter.get(k);
                        item.c(itemsOffset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        itemsOffset += item.l;
                    }
                }
                // The item animator receives every positioned item in both passes; in the main
                // pass, its a call follows right after.
                itemAnimator.b(layoutWidth, layoutHeight, positionedItems, providerRef.d, measuredItemProvider,
                        isLookingAhead, lookaheadActive, scrollOffset, currentMainAxisOffset);
                if (!isLookingAhead) {
                    itemAnimator.a();
                    // When offsetsEqual is false, the size goes through the content constraints
                    // again after the animator has run. (int) 0L is 0, so the max calls only lift
                    // negative sizes to 0. If the height changes, every positioned item gets the
                    // new height in o.
                    if (!offsetsEqual) {
                        layoutWidth = e3.b_2.g(Math.max(layoutWidth, (int) 0L), contentConstraints);
                        int newHeight = e3.b_2.f(Math.max(layoutHeight, (int) 0L), contentConstraints);
                        if (newHeight != layoutHeight) {
                            int count = positionedItems.size();
                            for (int k = 0; k < count; k++) {
                                ((x.l_2) positionedItems.get(k)).o = newHeight;
                            }
                        }
                        layoutHeight = newHeight;
                    }
                }
                // The first and last indices come from the element at
                // visibleItems.e[visibleItems.d] and from visibleItems.f(), falling back to 0 when
                // either is null. They feed the sticky header search.
                x.l_2 firstVisible = (x.l_2) (visibleItems.isEmpty() ? null : visibleItems.e[visibleItems.d]);
                int firstIndex;
                if (firstVisible != null) {
                    firstIndex = firstVisible.a;
                } else {
                    firstIndex = 0;
                }
                x.l_2 lastVisible = (x.l_2) visibleItems.f();
                int lastIndex = lastVisible != null ? lastVisible.a : 0;
                // headerIndexes is the shared l.k_2.a object rather than anything read from the
                // provider. providerRef.b.getClass only forces a null check.
                providerRef.b.getClass();
                x_2 headerIndexes = l.k_2.a;
                int stickyCount;
                List stickyItems;
                // Sticky headers are handled only with a placement, at least one positioned item
                // and a nonzero header count; otherwise stickyItems is the shared empty list.
                if (stickyItemsPlacement != null && !positionedItems.isEmpty() && (stickyCount = headerIndexes.b) != 0) {
                    x_2 headersToPlace;
                    // The header to pin is the last header index not greater than the first
                    // visible index, scanning in stored order. With headers [0, 5, 12] and
                    // firstIndex 7, both 0 and 5 qualify and 12 ends the scan, so 5 is placed. If
                    // no header qualifies, the shared l.k_2.a object is used as the list to place.
                    if (lastIndex - firstIndex >= 0 && stickyCount != 0) {
                        z6.d_2 headerRange = s3.c_2.w(0, stickyCount);
                        int pos = headerRange.d;
                        int posEnd = headerRange.e;
                        int candidate;
                        if (pos <= posEnd) {
                            candidate = -1;
                            for (; headerIndexes.c(pos) <= firstIndex; pos++) {
                                candidate = headerIndexes.c(pos);
                                if (pos == posEnd) {
                                    break;
                                }
                            }
                        } else {
                            candidate = -1;
                        }
                        if (candidate == -1) {
                            headersToPlace = l.k_2.a;
                        } else {
                            headersToPlace = new x_2(1);
                            headersToPlace.a(candidate);
                        }
                    } else {
                        // If lastIndex is below firstIndex, every header index is placed.
                        headersToPlace = headerIndexes;
                    }
                    ArrayList positionedHeaders = new ArrayList<>();
                    stickyItems = positionedHeaders;
                    // visibleHeaders holds, in layout order, the positioned items whose index is a
                    // header. It is built before any header is removed from positionedItems in the
                    // loop below.
                    int positionedCount = positionedItems.size();
                    ArrayList visibleHeaders = new ArrayList<>(positionedCount);
                    int positionedSize = positionedItems.size();
                    for (int k = 0; k < positionedSize; k++) {
                        Object candidateItem = positionedItems.get(k);
                        int itemIndex = ((x.l_2) candidateItem).a;
                        int[] headerContent = headerIndexes.a;
                        int headerSize = headerIndexes.b;
                        for (int h = 0; h < headerSize; h++) {
                            if (headerContent[h] == itemIndex) {
                                visibleHeaders.add(candidateItem);
                                break;
                            }
                        }
                    }
                    // Each header to place is taken out of positionedItems if present, keeping its
                    // current offset from the low 32 bits of a(0). Otherwise it is measured anew
                    // and its offset is marked Integer.MIN_VALUE, which the code treats as having
                    // no position.
                    int[] placeContent = headersToPlace.a;
                    int placeSize = headersToPlace.b;
                    int p = 0;
                    while (p < placeSize) {
                        int headerIndex = placeContent[p];
                        int searchSize = positionedItems.size();
                        int searchPos = 0;
                        int foundAt = 0;
                        while (true) {
                            if (searchPos >= searchSize) {
                                foundAt = -1;
                                break;
                            }
                            Object searched = positionedItems.get(searchPos);
                            searchPos++;
                            if (((x.l_2) searched).a == headerIndex) {
                                break;
                            }
                            foundAt++;
                        }
                        x.l_2 header = foundAt == -1
                                ? measuredItemProvider.a(headerIndex, childConstraints)
                                : (x.l_2) positionedItems.remove(foundAt);
                        int headerMainSize = header.l;
                        int currentHeaderOffset;
                        if (foundAt == -1) {
                            currentHeaderOffset = Integer.MIN_VALUE;
                        } else {
                            currentHeaderOffset = (int) (header.a(0) & 0xffffffffL);
                        }
                        // nextHeader is the first entry in visibleHeaders whose index differs from
                        // this header's, or null if there is none.
                        int visibleHeaderCount = visibleHeaders.size();
                        int scan = 0;
                        Object nextCandidate;
                        while (true) {
                            if (scan >= visibleHeaderCount) {
                                nextCandidate = null;
                                break;
                            }
                            nextCandidate = visibleHeaders.get(scan);
                            if (((x.l_2) nextCandidate).a != headerIndex) {
                                break;
                            }
                            scan++;
                        }
                        x.l_2 nextHeader = (x.l_2) nextCandidate;
                        int nextHeaderOffset;
                        if (nextHeader != null) {
                            nextHeaderOffset = (int) (nextHeader.a(0) & 0xffffffffL);
                        } else {
                            nextHeaderOffset = Integer.MIN_VALUE;
                        }
                        // The header sits at the top edge or at its own offset, whichever is
                        // lower, but ends no later than where nextHeader starts. Example: top edge
                        // 0, header l 40 at -30, next header at 25. max(0, -30) = 0, then min(0,
                        // 25 - 40) = -15.
                        int savedStartOffset;
                        if (currentHeaderOffset == Integer.MIN_VALUE) {
                            savedStartOffset = startOffset;
                        } else {
                            savedStartOffset = startOffset;
                            startOffset = Math.max(savedStartOffset, currentHeaderOffset);
                        }
                        if (nextHeaderOffset != Integer.MIN_VALUE) {
                            startOffset = Math.min(startOffset, nextHeaderOffset - headerMainSize);
                        }
                        // header.n is set before placement. startOffset is restored after each
                        // header, so every header is measured from the same top edge.
                        header.n = true;
                        header.c(startOffset, layoutWidth, layoutHeight);
                        positionedHeaders.add(header);
                        p++;
                        startOffset = savedStartOffset;
                    }
                } else {
                    stickyItems = visibleItemsResult;
                }
                Integer firstVisibleItemIndex;
                // When sameFirstItem is set, the first and last indices come from the ends of
                // positionedItems through f6.m_2.K0 and R0. Otherwise they come from visibleItems;
                // lastVisibleIndex stays null if no item is found.
                if (sameFirstItem != 0) {
                    x.l_2 item = (x.l_2) f6.m_2.K0(positionedItems);
                    if (item != null) {
                        firstVisibleItemIndex = item.a;
                    } else {
                        firstVisibleItemIndex = null;
                    }
                } else {
                    x.l_2 item = (x.l_2) (visibleItems.isEmpty() ? null : visibleItems.e[visibleItems.d]);
                    if (item != null) {
                        firstVisibleItemIndex = item.a;
                    } else {
                        firstVisibleItemIndex = null;
                    }
                }
                if (sameFirstItem != 0) {
                    x.l_2 item = (x.l_2) f6.m_2.R0(positionedItems);
                    if (item != null) {
                        lastVisibleIndex = item.a;
                    }
                } else {
                    x.l_2 item = (x.l_2) visibleItems.f();
                    if (item != null) {
                        lastVisibleIndex = item.a;
                    }
                }
                // Scrolling forward stays possible while unmeasured items remain at or after
                // index, or while the content runs past the available height.
                boolean canScrollForward = index < itemsCount || currentMainAxisOffset > mainAxisAvailableSize;
                ty placeable = new ty(placementInvalidator, positionedItems, stickyItems, isLookingAhead);
                // The list reports its size as content plus padding, constrained by the outer
                // constraints, with the ty object to place the positioned and sticky items.
                f2.t0_2 measureResult = measureScope.m0(e3.b_2.g(layoutWidth + totalHorizontalPadding, constraints),
                        e3.b_2.f(layoutHeight + totalVerticalPadding, constraints), emptyAlignmentLines, placeable);
                int firstInfoIndex = firstVisibleItemIndex != null ? firstVisibleItemIndex.intValue() : 0;
                int lastInfoIndex = lastVisibleIndex != null ? lastVisibleIndex.intValue() : 0;
                // The visible info list is the sticky headers plus each positioned item whose
                // index lies between the first and last visible indices, sorted with y.l_2.a. With
                // no positioned items it stays the shared empty list.
                if (!positionedItems.isEmpty()) {
                    ArrayList visibleInfo = new ArrayList<>(stickyItems);
                    int count = positionedItems.size();
                    for (int k = 0; k < count; k++) {
                        x.l_2 item = (x.l_2) positionedItems.get(k);
                        int itemIndex = item.a;
                        if (firstInfoIndex <= itemIndex && itemIndex <= lastInfoIndex) {
                            visibleInfo.add(item);
                        }
                    }
                    f6.p_2.z0(visibleInfo, y.l_2.a);
                    visibleItemsResult = visibleInfo;
                }
                long itemConstraints = measuredItemProvider.d;
                result = new x.k_2(firstItem, scrollOffset, canScrollForward, consumed, measureResult, scrollBackAmount,
                        remeasureNeeded, coroutineScope, layoutScope, itemConstraints, visibleItemsResult, startOffset,
                        maxOffset, itemsCount, orientation, afterContentPadding, spacing);
            } else {
                // With no items, the size comes from e3.a_2.j and e3.a_2.i of the content
                // constraints, and the animator gets an empty list. The result carries no first
                // item, a zero offset and no consumed scroll, with the same top and bottom edges
                // as the filled branch.
                int emptyWidth = e3.a_2.j(contentConstraints);
                int emptyHeight = e3.a_2.i(contentConstraints);
                itemAnimator.b(emptyWidth, emptyHeight, new ArrayList<>(), providerRef.d, measuredItemProvider,
                        isLookingAhead, lookaheadActive, 0, 0);
                if (!isLookingAhead) {
                    itemAnimator.a();
                    if (!offsetsEqual) {
                        emptyWidth = e3.b_2.g((int) 0L, contentConstraints);
                        emptyHeight = e3.b_2.f((int) 0L, contentConstraints);
                    }
                }
                iy emptyPlacement = new iy(20);
                f2.t0_2 measureResult = measureScope.m0(e3.b_2.g(emptyWidth + totalHorizontalPadding, constraints),
                        e3.b_2.f(emptyHeight + totalVerticalPadding, constraints), emptyAlignmentLines, emptyPlacement);
                long itemConstraints = measuredItemProvider.d;
                result = new x.k_2(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope, layoutScope,
                        itemConstraints, visibleItemsResult, -beforeContentPadding,
                        mainAxisAvailableSize + afterContentPadding, 0, orientation, afterContentPadding, spacing);
            }
            // Both branches pass the result to state.f with the look-ahead flag before returning
            // it.
            state.f(result, measureScope.t(), false);
            return result;
        }
        // Reached only when verticalArrangement is null.
        u.b_2.b("null verticalArrangement when isVertical == true");
        t0_2.r();
        return null;
    }

    /**
     * Runs the body chosen by kind. For most kinds arg1 is a composer and arg2 an Integer of
     * change flags. Kind 3 takes a menu builder and a Context, kind 13 a String and a Boolean,
     * kind 23 a slot index and a slot value, and kinds 25 and 27 a measure scope and constraints.
     */
    @Override
    public final Object f(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    j0.d_2 menuDataSource = (j0.d_2) firstCapture;
                    f0.g_2 menuTarget = (f0.g_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    // Several kinds share this check: composer.V gets the low flag bit and whether
                    // the low two bits differ from 2, so changed 2 passes 0 and false. When it
                    // returns false, the body is skipped and composer.Y is called.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The value from composer.S is reused unless h reports that menuDataSource
                        // changed or the value is the s0.j_2.a sentinel. In that case, a reference
                        // to the source's data method is wrapped by s0.p_2.p and handed to
                        // composer.o0.
                        boolean sourceChanged = composer.h(menuDataSource);
                        Object cached = composer.S();
                        if (sourceChanged || cached == s0.j_2.a) {
                            cached = s0.p_2.p(new o_2(0, menuDataSource, j0.d_2.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    0, 0));
                            composer.o0(cached);
                        }
                        // The menu is drawn with the current value of that holder, read through
                        // getValue on every run.
                        p_2.a(menuTarget, (f0.c_2) ((f2_2) cached).getValue(), composer, 0);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 1:
                {
                    // Kind 1 uses the flags Integer only for a getClass null check and passes
                    // s0.p_2.C(1) instead. Kinds 2, 4, 5, 6, 7, 9, 12, 14, 18, 21 and 22 follow
                    // the same shape with their own C argument.
                    f0.g_2 menuTarget = (f0.g_2) secondCapture;
                    f0.c_2 menuData = (f0.c_2) firstCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    p_2.a(menuTarget, menuData, composer, s0.p_2.C(1));
                    return e6.l_2.a;
                }
            case 2:
                {
                    v_2 drawableContent = (v_2) firstCapture;
                    Drawable drawable = (Drawable) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    drawableContent.a(drawable, composer, s0.p_2.C(49));
                    return e6.l_2.a;
                }
            case 3:
                {
                    // Kind 3 fills a text context menu from the field state: editability, the
                    // text, and the selection with both ends mapped through offsetMapping.k before
                    // f0_2.b repacks them.
                    y1_2 fieldState = (y1_2) firstCapture;
                    e7.y_2 coroutineScope = (e7.y_2) secondCapture;
                    e0.a_2 menuBuilder = (e0.a_2) arg1;
                    Context context = (Context) arg2;
                    boolean editable = fieldState.j();
                    s2.g_2 textValue = fieldState.m();
                    String text = textValue != null ? textValue.e : null;
                    o0_2 selection = fieldState.w;
                    o0_2 mappedSelection;
                    if (selection != null) {
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32, so (3 << 32) | 7 maps k(3) and k(7).
                        long rawRange = selection.a;
                        x2.p_2 offsetMapping = fieldState.b;
                        long mappedRange = f0_2.b(offsetMapping.k((int) (rawRange >> 32)),
                                offsetMapping.k((int) (rawRange & 0xffffffffL)));
                        mappedSelection = new o0_2(mappedRange);
                    } else {
                        mappedSelection = null;
                    }
                    // The c0.m_2 passed last captures the field state, coroutine scope and
                    // context, with 10 as its first argument.
                    n0.x_2.a(menuBuilder, context, editable, text, mappedSelection, fieldState.j,
                            new c0.m_2(fieldState, coroutineScope, context, 10));
                    return e6.l_2.a;
                }
            case 4:
                {
                    r0_2 content = (r0_2) firstCapture;
                    b2.d_2 contentArg = (b2.d_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    content.a(contentArg, composer, s0.p_2.C(1));
                    return e6.l_2.a;
                }
            case 5:
                {
                    s0_2 content = (s0_2) firstCapture;
                    v1_2 contentArg = (v1_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    content.a(contentArg, composer, s0.p_2.C(1));
                    return e6.l_2.a;
                }
            case 6:
                {
                    p0_2 textStyle = (p0_2) firstCapture;
                    c1.h_2 content = (c1.h_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    r3_2.a(textStyle, content, composer, s0.p_2.C(1));
                    return e6.l_2.a;
                }
            case 7:
                {
                    String title = (String) firstCapture;
                    t6.a_2 onClick = (t6.a_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    g2_2.f(s0.p_2.C(1), title, composer, onClick);
                    return e6.l_2.a;
                }
            case 8:
                {
                    // Kind 8 looks up the view-model store owner through f4.a_2.a. If there is
                    // none, it calls t0_2.t with the message and returns null instead of e6.l_2.a.
                    SharedPreferences prefs = (SharedPreferences) firstCapture;
                    u0_2 state = (u0_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        androidx.lifecycle.a1_2 owner = f4.a_2.a(composer);
                        if (owner == null) {
                            t0_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        // Creation extras come from the owner's e method only when the owner is an
                        // androidx.lifecycle.k_2; otherwise the e4.a_2.b default is used.
                        e4.b_2 extras = owner instanceof androidx.lifecycle.k_2
                                ? ((b.m_2) (androidx.lifecycle.k_2) owner).e()
                                : e4.a_2.b;
                        // The AssessmentViewModel is obtained through w6.a_2.g0 for that owner. It
                        // is passed, with the preferences and the state, into a PreferenceContent
                        // that becomes the content given to g3_2.a.
                        AssessmentViewModel viewModel = (AssessmentViewModel) w6.a_2.g0(u6.v_2.a(AssessmentViewModel.class), owner, null, extras, composer);
                        g3_2.a(w1_2.c, null, 0L, 0L, 0.0F, 0.0F, null,
                                c1.n_2.d(632714299, new PreferenceContent(viewModel, prefs, state, 0), composer), composer,
                                12582918, 126);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 9:
                {
                    s3_2 content = (s3_2) firstCapture;
                    i1.o_2 modifier = (i1.o_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    g2_2.k(content, modifier, composer, s0.p_2.C(1));
                    return e6.l_2.a;
                }
            case 10:
                {
                    // Kind 10 renders the course detail screen for one session. On each run it
                    // pulls course, manifest and entry prompt fields from the session, and a flag
                    // plus two text values from the view model.
                    CourseOutline session = (CourseOutline) firstCapture;
                    AssessmentViewModel viewModel = (AssessmentViewModel) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        CourseSummary sessionData = session.course;
                        CachedCourseManifest sessionConfig = session.$manifest;
                        String firstText = session.entryPromptChapterId;
                        String secondText = session.entryPrompt;
                        boolean viewModelFlag = viewModel.A1();
                        String firstValue = viewModel.F0.getValue();
                        String secondValue = viewModel.X0.getValue();
                        // The three function references below are rebuilt only when viewModel
                        // changes, since only composer.j(viewModel) is checked; a new session
                        // alone keeps them.
                        boolean assetChanged = composer.j(viewModel);
                        Object cachedAsset = composer.S();
                        s0.c_2 emptySlot = s0.j_2.a;
                        if (assetChanged || cachedAsset == emptySlot) {
                            ReviewAnswerFunction assetReference = new ReviewAnswerFunction(4, viewModel, AssessmentViewModel.class, "installedLearningAsset",
                                    "installedLearningAsset(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
                                    0, 0, 0);
                            composer.o0(assetReference);
                            cachedAsset = assetReference;
                        }
                        t6.r_2 assetLookup = (t6.r_2) (u6.h_2) cachedAsset;
                        boolean completedChanged = composer.j(viewModel);
                        Object cachedCompleted = composer.S();
                        if (completedChanged || cachedCompleted == emptySlot) {
                            RecorderFunction completedReference = new RecorderFunction(2, viewModel, AssessmentViewModel.class, "completedModeWordIds",
                                    "completedModeWordIds$app(Ljava/lang/String;Lcom/feihai/manfen/data/CachedChapter;)Ljava/util/Set;",
                                    0, 0, 0);
                            composer.o0(completedReference);
                            cachedCompleted = completedReference;
                        }
                        t6.p_2 completedIds = (t6.p_2) (u6.h_2) cachedCompleted;
                        boolean closeChanged = composer.j(viewModel);
                        Object cachedClose = composer.S();
                        if (closeChanged || cachedClose == emptySlot) {
                            o_2 closeReference = new o_2(0, viewModel, AssessmentViewModel.class, "closeLearning", "closeLearning()V", 0, 0, 8);
                            composer.o0(closeReference);
                            cachedClose = closeReference;
                        }
                        t6.a_2 closeAction = (t6.a_2) (u6.h_2) cachedClose;
                        // Each callback is remembered against both viewModel and session. The last
                        // RequestHandler argument, 0 to 6, selects the action. The remember calls are
                        // positional, so their order must stay fixed.
                        boolean firstChanged = composer.j(viewModel) | composer.j(session);
                        Object cachedFirst = composer.S();
                        if (firstChanged || cachedFirst == emptySlot) {
                            cachedFirst = new RequestHandler(viewModel, session, 0);
                            composer.o0(cachedFirst);
                        }
                        t6.l_2 onFirst = (t6.l_2) cachedFirst;
                        boolean secondChanged = composer.j(viewModel) | composer.j(session);
                        Object cachedSecond = composer.S();
                        if (secondChanged || cachedSecond == emptySlot) {
                            cachedSecond = new RequestHandler(viewModel, session, 1);
                            composer.o0(cachedSecond);
                        }
                        t6.l_2 onSecond = (t6.l_2) cachedSecond;
                        boolean thirdChanged = composer.j(viewModel) | composer.j(session);
                        Object cachedThird = composer.S();
                        if (thirdChanged || cachedThird == emptySlot) {
                            cachedThird = new RequestHandler(viewModel, session, 2);
                            composer.o0(cachedThird);
                        }
                        t6.l_2 onThird = (t6.l_2) cachedThird;
                        boolean fourthChanged = composer.j(viewModel) | composer.j(session);
                        Object cachedFourth = composer.S();
                        if (fourthChanged || cachedFourth == emptySlot) {
                            cachedFourth = new RequestHandler(viewModel, session, 3);
                            composer.o0(cachedFourth);
                        }
                        t6.l_2 onFourth = (t6.l_2) cachedFourth;
                        boolean fifthChanged = composer.j(viewModel) | composer.j(session);
                        Object cachedFifth = composer.S();
                        if (fifthChanged || cachedFifth == emptySlot) {
                            cachedFifth = new RequestHandler(viewModel, session, 4);
                            composer.o0(cachedFifth);
                        }
                        t6.l_2 onFifth = (t6.l_2) cachedFifth;
                        boolean sixthChanged = composer.j(viewModel) | composer.j(session);
                        Object cachedSixth = composer.S();
                        if (sixthChanged || cachedSixth == emptySlot) {
                            cachedSixth = new RequestHandler(viewModel, session, 5);
                            composer.o0(cachedSixth);
                        }
                        t6.l_2 onSixth = (t6.l_2) cachedSixth;
                        boolean seventhChanged = composer.j(viewModel) | composer.j(session);
                        Object cachedSeventh = composer.S();
                        if (seventhChanged || cachedSeventh == emptySlot) {
                            cachedSeventh = new RequestHandler(viewModel, session, 6);
                            composer.o0(cachedSeventh);
                        }
                        // The seventh handler is passed straight from its slot. The screen
                        // receives all values and callbacks in a fixed parameter order, with 0 as
                        // flags.
                        CourseDetailScreenKt.CourseDetailScreen(sessionData, sessionConfig, firstText, secondText, viewModelFlag, firstValue, secondValue,
                                assetLookup, completedIds, closeAction, onFirst, onSecond, onThird, onFourth, onFifth,
                                onSixth, (t6.l_2) cachedSeventh, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 11:
                {
                    // Kind 11 caches a z5_2 built from viewModel and state. Only viewModel is
                    // checked, so a different state alone keeps the earlier object.
                    AssessmentViewModel viewModel = (AssessmentViewModel) firstCapture;
                    u0_2 state = (u0_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        boolean viewModelChanged = composer.j(viewModel);
                        Object cached = composer.S();
                        if (viewModelChanged || cached == s0.j_2.a) {
                            cached = new z5_2(viewModel, state, 0);
                            composer.o0(cached);
                        }
                        p0.m_2.g((t6.a_2) cached, null, false, null, null, null, null, g2_2.m, composer, 805306368, 510);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 12:
                {
                    RecordingClock content = (RecordingClock) firstCapture;
                    String text = (String) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    CourseDetailScreenKt.drawElapsedBadge(content, text, composer, s0.p_2.C(1));
                    return e6.l_2.a;
                }
            case 13:
                {
                    // Kind 13 reports true only when arg2 is false and arg1 matches expected under
                    // u6.j_2.a. ("abc", false) against "abc" gives true, and ("abc", true) gives
                    // false. A null arg2 throws on unboxing.
                    t6.l_2 callback = (t6.l_2) firstCapture;
                    String expected = (String) secondCapture;
                    String actual = (String) arg1;
                    callback.g(!(Boolean) arg2 && u6.j_2.a(actual, expected));
                    return e6.l_2.a;
                }
            case 14:
                {
                    CourseSummary content = (CourseSummary) firstCapture;
                    ui.Modifier2 modifier = (ui.Modifier2) secondCapture;
                    // Kind 14 casts arg1 to runtime.Composer and secondCapture to ui.Modifier2,
                    // instead of the e0_2 and i1.o_2 types the other kinds use.
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    CourseDetailScreenKt.renderCourseItemWithScope(content, modifier, composer, s0.p_2.C(49));
                    return e6.l_2.a;
                }
            case 15:
                {
                    // Kind 15 lists study plans. The first pair of branches adds the gy.n control
                    // only when plans exist. The second shows two fixed strings through cj.E when
                    // the list is empty, or one cj.F0 row per plan. Each branch calls composer.e0
                    // with its own key and ends with composer.r(false).
                    List plans = (List) firstCapture;
                    t6.a_2 onClick = (t6.a_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        if (!plans.isEmpty()) {
                            composer.e0(-476912968);
                            gy.n(null, false, onClick, composer, 0);
                        } else {
                            composer.e0(-2049519509);
                        }
                        composer.r(false);
                        if (plans.isEmpty()) {
                            composer.e0(-476900005);
                            cj.E("\u6682\u65e0\u5b66\u4e60\u8ba1\u5212",
                                    "\u8001\u5e08\u5236\u5b9a\u540e\u4f1a\u663e\u793a\u5728\u8fd9\u91cc", null, composer, 54,
                                    4);
                            composer.r(false);
                        } else {
                            composer.e0(-1898901173);
                            // The cast to List<StudentStudyPlan> is unchecked, so an element of
                            // another type fails only when the loop reaches it. A null course
                            // title or end date falls back to a fixed string, and the subtitle
                            // joins dailyWordTarget and statusLabel with fixed text. Every row
                            // gets the same onClick.
                            for (StudentStudyPlan plan : (List<StudentStudyPlan>) plans) {
                                String title = plan.courseTitle;
                                if (title == null) {
                                    title = "\u7efc\u5408\u5b66\u4e60\u8ba1\u5212";
                                }
                                String subtitle = "\u6bcf\u65e5 " + plan.dailyWordTarget + " \u8bcd \u00b7 " + plan.statusLabel;
                                String duration = plan.endsOn;
                                if (duration == null) {
                                    duration = "\u957f\u671f";
                                }
                                cj.F0(title, subtitle, "plan", duration, 0L, onClick, composer, 384, 16);
                            }
                            composer.r(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 16:
                {
                    // Kind 16 builds its n5_2 only when the slot holds the sentinel, with no
                    // change check. States passed in on later runs therefore do not replace the
                    // first ones captured.
                    u0_2 firstState = (u0_2) firstCapture;
                    u0_2 secondState = (u0_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        Object cached = composer.S();
                        if (cached == s0.j_2.a) {
                            cached = new n5_2(firstState, secondState, 4);
                            composer.o0(cached);
                        }
                        p0.m_2.h((t6.a_2) cached, null, false, null, null, null, g2_2.n1, composer, 805306374, 510);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 17:
                {
                    // Kind 17 caches a reference to confirmCourseDownload keyed on viewModel. The
                    // course is captured only by the e7.k_2 content, which is built on each run.
                    AssessmentViewModel viewModel = (AssessmentViewModel) firstCapture;
                    CourseDownloadPlan course = (CourseDownloadPlan) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        boolean viewModelChanged = composer.j(viewModel);
                        Object cached = composer.S();
                        if (viewModelChanged || cached == s0.j_2.a) {
                            cached = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "confirmCourseDownload", "confirmCourseDownload()V", 0, 0, 23);
                            composer.o0(cached);
                        }
                        p0.m_2.b((t6.a_2) (u6.h_2) cached, null, false, null, null, null, null, null,
                                c1.n_2.d(-1227661045, new e7.k_2(17, course), composer), composer, 805306368, 510);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 18:
                {
                    r5.f_2 content = (r5.f_2) firstCapture;
                    t6.a_2 onClick = (t6.a_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    cj.S0(content, onClick, composer, s0.p_2.C(1));
                    return e6.l_2.a;
                }
            case 19:
                {
                    // Kind 19 passes the content and holder.d.h to b4_2.a when composer.V allows
                    // it.
                    bt content = (bt) firstCapture;
                    p1_2 holder = (p1_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        b4_2.a(content, holder.d.h, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 20:
                {
                    // Kind 20 emits one node for the content. After composer.h0, composer.m
                    // receives the node factory when composer.S is true, and composer.r0 runs
                    // otherwise. The measure policy, local map, key hash and modifier are each
                    // passed with their own h2.f_2 key before the content runs and
                    // composer.r(true) is called.
                    c1.h_2 content = (c1.h_2) firstCapture;
                    NavTab contentArg = (NavTab) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        v.e0_2 fillModifier = w1_2.c;
                        f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.d, false);
                        // The key hash is the hashCode of the long composer.T.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 modifier = i1.a_2.c(fillModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(compositeKeyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(modifier, composer, h2.f_2.d);
                        content.e(contentArg, composer, 0);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 21:
                {
                    nz content = (nz) firstCapture;
                    i1.o_2 modifier = (i1.o_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    gy.I(content, modifier, composer, s0.p_2.C(7));
                    return e6.l_2.a;
                }
            case 22:
                {
                    r.d_2 content = (r.d_2) firstCapture;
                    r.c_2 contentArg = (r.c_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    ((Integer) arg2).getClass();
                    content.a(contentArg, composer, s0.p_2.C(1));
                    return e6.l_2.a;
                }
            case 23:
                {
                    // Kind 23 is called per slot with its index and value. s0.f_2 values go to
                    // rememberManager.f.b, and s0.w1_2 values are left alone. h0_2 values pass
                    // through s0.p_2.A with the slots and index, then to rememberManager.e.
                    // s0.l1_2 values pass through A, then get their c call. Any other value is
                    // ignored.
                    c1.o_2 rememberManager = (c1.o_2) firstCapture;
                    v0.k_2 slots = (v0.k_2) secondCapture;
                    int slotIndex = (Integer) arg1;
                    if (arg2 instanceof s0.f_2) {
                        s0.f_2 node = (s0.f_2) arg2;
                        rememberManager.f.b(node);
                    } else if (!(arg2 instanceof s0.w1_2)) {
                        if (arg2 instanceof h0_2) {
                            s0.p_2.A(slots, slotIndex, arg2);
                            rememberManager.e((h0_2) arg2);
                        } else if (arg2 instanceof s0.l1_2) {
                            s0.p_2.A(slots, slotIndex, arg2);
                            ((s0.l1_2) arg2).c();
                        }
                    }
                    return e6.l_2.a;
                }
            case 24:
                {
                    // Kind 24 is the content that kind 25 builds: it runs the captured content
                    // with the box scope, subject to the composer.V check.
                    c1.h_2 content = (c1.h_2) firstCapture;
                    v.t_2 boxScope = (v.t_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        content.e(boxScope, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 25:
                {
                    // Kind 25 is a measure body. A box scope made from the scope and constraints
                    // goes into a new kind 24 instance, wrapped as c1.h_2 content. The result of
                    // scope.A on that content is handed, with the same constraints, to the
                    // captured measure policy. A new instance and wrapper are created on every
                    // measure.
                    f2.s0_2 measurePolicy = (f2.s0_2) firstCapture;
                    c1.h_2 content = (c1.h_2) secondCapture;
                    s1_2 scope = (s1_2) arg1;
                    e3.a_2 constraintsHolder = (e3.a_2) arg2;
                    v.t_2 boxScope = new v.t_2(scope, constraintsHolder.a);
                    ComposeLambda contentLambda = new ComposeLambda(24, content, boxScope);
                    c1.h_2 composable = new c1.h_2(-431986394, true, contentLambda);
                    return measurePolicy.f(scope, scope.A(e6.l_2.a, composable), constraintsHolder.a);
                }
            case 26:
                {
                    // Kind 26 renders one keyed item. The cached index is used only while it is in
                    // range and its key still matches; otherwise the key is looked up, and a found
                    // index is saved back. An item keyed at 4 that moved to 6 in a list of 10
                    // fails the key check, resolves to 6, and cachedContent.c becomes 6.
                    y.v_2 contentFactory = (y.v_2) firstCapture;
                    y.u_2 cachedContent = (y.u_2) secondCapture;
                    Object key = cachedContent.a;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        x.h_2 itemProvider = (x.h_2) contentFactory.b.a();
                        int index = cachedContent.c;
                        if (index >= itemProvider.c() || !itemProvider.d(index).equals(key)) {
                            index = itemProvider.d.c(key);
                            if (index != -1) {
                                cachedContent.c = index;
                            }
                        }
                        // With index -1 nothing is drawn. Both branches still call composer.e0,
                        // each with a different key, and composer.r(false).
                        if (index != -1) {
                            composer.e0(-1664741271);
                            y.l_2.d(itemProvider, contentFactory.a, index, key, composer, 0);
                            composer.r(false);
                        } else {
                            composer.e0(-1664505826);
                            composer.r(false);
                        }
                        // The i4_2 handed to s0.p_2.d together with the key is rebuilt when
                        // cachedContent changes.
                        boolean contentChanged = composer.j(cachedContent);
                        Object cached = composer.S();
                        if (contentChanged || cached == s0.j_2.a) {
                            cached = new i4_2(13, cachedContent);
                            composer.o0(cached);
                        }
                        s0.p_2.d(key, (t6.l_2) cached, composer);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            case 27:
                // Kind 27 is the lazy list measure and returns the x.k_2 result, or null on its
                // failure paths.
                return measureLazyList(arg1, arg2);
            default:
                {
                    // Every kind not listed above, such as 28, runs the captured content with an
                    // m0_2 item scope, subject to the composer.V check.
                    c1.h_2 content = (c1.h_2) firstCapture;
                    m0_2 itemScope = (m0_2) secondCapture;
                    e0_2 composer = (e0_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        content.e(itemScope, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
    }

    /**
     * General constructor: kind picks the body in f, and first and second become the captures in
     * that order.
     */
    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    /**
     * Same as the three-argument constructor; marker is not stored and has no effect.
     */
    public ComposeLambda(int marker, int kind, Object first, Object second) {
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
    }
}
