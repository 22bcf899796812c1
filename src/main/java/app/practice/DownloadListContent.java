/*
 * Renders one of two layouts through e, depending on variant, given a scope, a composer and an
 * Integer flag value. Variant 0 wraps a copy of itself, set to variant 1, inside p0.m_2.c. Variant
 * 1 lays out a heading, the formatted total size and a row driven by $mobileTime. It then adds one
 * entry per CourseSummary, with status text, an optional action button and an optional progress
 * bar, and ends with a footer button. The default branch filters the size map to the listed
 * chapters, aggregates their stats and hands the result to ChapterContent. Three Object-typed
 * fields change meaning per variant, so the constructor used decides which branch can run.
 */
package app.practice;

import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.EntryStatus;
import app.learning2.CachedChapter;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadListContent implements t6.q_2 {
    /**
     * Selects the branch in e: 0 and 1 come from the nine-argument constructor, while the
     * eight-argument constructor always sets 2, which falls to the default branch.
     */
    public final int variant;
    /**
     * Read as a Long totalSize by variants 0 and 1 and as a LinkedHashMap of sizes by the default
     * branch; a non-null value of the other type throws ClassCastException at the cast.
     */
    public final Serializable $data;
    public final List $items;
    public final boolean $mobileTime;
    public final t6.l_2 $onChange;
    public final Map $chapterStates;
    /**
     * Holds the t6.l_2 task callback for variants 0 and 1, and the Integer selection for the
     * default branch.
     */
    public final Object $selection;
    public final s0.u0_2 $serverFilter;
    /**
     * Holds the s0.u0_2 footer state for variants 0 and 1, and the String label for the default
     * branch.
     */
    public final Object $auxiliary;

    public DownloadListContent(List items, LinkedHashMap data, boolean mobileTime, Integer selection,
                               Map chapterStates, s0.u0_2 serverFilter, String label, t6.l_2 onChange) {
        // Always selects the default branch, which reads $data, $selection and $auxiliary as
        // LinkedHashMap, Integer and String.
        variant = 2;
        $items = items;
        $data = data;
        $mobileTime = mobileTime;
        $selection = selection;
        $chapterStates = chapterStates;
        $serverFilter = serverFilter;
        $auxiliary = label;
        $onChange = onChange;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                Long totalSize = (Long) $data;
                t6.l_2 onTaskAction = (t6.l_2) $selection;
                s0.u0_2 footerState = (s0.u0_2) $auxiliary;
                x.c_2 scope = (x.c_2) obj;
                s0.e0_2 composer = (s0.e0_2) obj2;
                int changed = (Integer) obj3;
                // getClass is called only for its null check: a null scope throws
                // NullPointerException before p0.m_2.c is reached.
                scope.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear:
                // changed 16 gives V(0, false), 17 gives V(1, true) and 0 gives V(0, true).
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // The nested instance copies every captured value but has variant 1, so the
                    // content handed to c1.n_2.d is the variant 1 branch of this same class.
                    p0.m_2.c(null, b0.e_2.a(9), p0.m_2.j(p1.s_2.c, composer, 6), p0.m_2.k(0, 62),
                            c1.n_2.d(622342542, new DownloadListContent(totalSize, $items, this.$mobileTime, $onChange, $chapterStates, onTaskAction, this.$serverFilter, footerState, 1), composer), composer, 196608,
                            17);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            case 1: {
                Long totalSize = (Long) $data;
                t6.l_2 onTaskAction = (t6.l_2) $selection;
                s0.u0_2 footerState = (s0.u0_2) $auxiliary;
                v.x_2 columnScope = (v.x_2) obj;
                s0.e0_2 composer = (s0.e0_2) obj2;
                int changed = (Integer) obj3;
                // These two alignments are read once here and reused by every column and row
                // below, including those built per item.
                i1.f_2 centerVertically = i1.b_2.n;
                i1.e_2 startAlignment = i1.b_2.p;
                columnScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    i1.l_2 modifier = i1.l_2.b;
                    i1.o_2 columnModifier = v.b_2.y(v.w1_2.c(modifier, 1.0F), 18);
                    v.c_2 top = v.h_2.c;
                    v.w_2 columnPolicy = v.u_2.a(top, startAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit composer.T into an int by XORing its high and
                    // low halves; for example, 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 locals = composer.n();
                    i1.o_2 materializedModifier = i1.a_2.c(columnModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeConstructor = h2.f_2.b;
                    // Each layout node in this branch follows one fixed sequence: h0, then m with
                    // the node constructor when composer.S is true or r0 otherwise, then B with
                    // setPolicy, B with setLocals, the key hash through setKeyHash and
                    // applyKeyHash, and finally B with setModifier. The per-item nodes repeat it
                    // with their own local copies.
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 setPolicy = h2.f_2.f;
                    s0.p_2.B(columnPolicy, composer, setPolicy);
                    h2.d_2 setLocals = h2.f_2.e;
                    s0.p_2.B(locals, composer, setLocals);
                    Integer keyHashValue = keyHash;
                    h2.d_2 setKeyHash = h2.f_2.g;
                    s0.p_2.B(keyHashValue, composer, setKeyHash);
                    h2.c_2 applyKeyHash = h2.f_2.h;
                    s0.p_2.x(composer, applyKeyHash);
                    h2.d_2 setModifier = h2.f_2.d;
                    s0.p_2.B(materializedModifier, composer, setModifier);
                    p0.r3_2.b("\u79bb\u7ebf\u8bfe\u7a0b\u7ba1\u7406", null, 0L, d5.g_2.I(18), w2.j_2.j, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    // formatSize receives totalSize unchanged here, even though it may be null;
                    // only the footer flag later treats null as 0.
                    String sizeText = "\u8bfe\u7a0b\u9996\u6b21\u7531\u4f60\u4e3b\u52a8\u4e0b\u8f7d \u00b7 \u5f53\u524d\u5360\u7528 "
                            .concat(AssessmentHelper.formatSize(totalSize));
                    // Shared top offset, used for the size text under the heading and again above
                    // each progress bar.
                    float spacing = 5;
                    i1.o_2 sizeModifier = v.b_2.C(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
                    s0.g2_2 colorSchemeLocal = p0.k0_2.a;
                    p0.r3_2.b(sizeText, sizeModifier, ((p0.j0_2) composer.l(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48,
                            0, 262136);
                    i1.o_2 rowModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 13, 0.0F, 0.0F, 13);
                    v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    c1.l_2 rowLocals = composer.n();
                    i1.o_2 rowMaterializedModifier = i1.a_2.c(rowModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(rowPolicy, composer, setPolicy);
                    s0.p_2.B(rowLocals, composer, setLocals);
                    // LayoutHelpers.setKeyHash receives the same setKeyHash and applyKeyHash
                    // objects that the outer column passes to s0.p_2.B and s0.p_2.x directly.
                    LayoutHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    s0.p_2.B(rowMaterializedModifier, composer, setModifier);
                    // weight is fixed at 1.0, so the check never reports here; v.f1_2 is built
                    // with a separate literal 1.0F, so changing one does not change the other.
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.f1_2 weightModifier = new v.f1_2(1.0F, true);
                    v.w_2 textColumnPolicy = v.u_2.a(top, startAlignment, composer, 0);
                    int textColumnKeyHash = Long.hashCode(composer.T);
                    c1.l_2 textColumnLocals = composer.n();
                    i1.o_2 textColumnModifier = i1.a_2.c(weightModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(textColumnPolicy, composer, setPolicy);
                    s0.p_2.B(textColumnLocals, composer, setLocals);
                    LayoutHelpers.setKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    s0.p_2.B(textColumnModifier, composer, setModifier);
                    p0.r3_2.b("\u5141\u8bb8\u79fb\u52a8\u7f51\u7edc\u4e0b\u8f7d", null, 0L, 0L, w2.j_2.i, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    // The one captured $mobileTime value picks the hint string and is also passed
                    // to p0.k3_2.a with $onChange, so the hint and that control read the same
                    // value.
                    boolean allowMobile = this.$mobileTime;
                    String hint = allowMobile ? "\u53ef\u5728\u79fb\u52a8\u7f51\u7edc\u786e\u8ba4\u540e\u4e0b\u8f7d"
                            : "\u79fb\u52a8\u7f51\u7edc\u4e0b\u8f7d\u524d\u4f1a\u63d0\u793a\u5207\u6362 Wi-Fi";
                    p0.r3_2.b(hint, null, ((p0.j0_2) composer.l(colorSchemeLocal)).s, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262122);
                    // Every h0 in this branch is followed by one r(true) in nested order: here for
                    // the text column, next for the row, and at the very end for the outer column.
                    // Inside the loop the same holds for the item text column, the item row and
                    // the item column.
                    composer.r(true);
                    p0.k3_2.a(allowMobile, $onChange, null, false, null, composer, 0);
                    composer.r(true);
                    // Each e0, here and inside the loop, is followed on every path by exactly one
                    // r(false): this group ends after the loop, and both branches of the button
                    // and progress choices call e0 once before their shared r(false).
                    composer.e0(1248547631);
                    Iterator iterator = $items.iterator();
                    s0.c_2 empty;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // empty is assigned before the hasNext test, so it holds s0.j_2.a even
                        // when $items is empty; the footer handler after the loop compares against
                        // it.
                        empty = s0.j_2.a;
                        if (!hasNext) {
                            break;
                        }
                        CourseSummary item = (CourseSummary) iterator.next();
                        String itemId = item.id;
                        // Map.get returns null both for a missing id and for a null value stored
                        // under it; either way a newly built default state takes its place, so
                        // status below is read from a non-null object.
                        CourseDownloadState state = (CourseDownloadState) $chapterStates.get(itemId);
                        if (state == null) {
                            state = new CourseDownloadState(null, 0L, 0L, 0, 0, null, 63);
                        }
                        EntryStatus status = state.status;
                        // Each item gets a column that holds a row (a weighted text column plus
                        // the action button) and, below that row, an optional progress bar.
                        i1.o_2 itemModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                        v.c_2 itemTop = v.h_2.c;
                        v.w_2 itemPolicy = v.u_2.a(itemTop, startAlignment, composer, 0);
                        int itemKeyHash = Long.hashCode(composer.T);
                        c1.l_2 itemLocals = composer.n();
                        i1.o_2 itemMaterializedModifier = i1.a_2.c(itemModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 itemConstructor = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(itemConstructor);
                        } else {
                            composer.r0();
                        }
                        h2.d_2 itemSetPolicy = h2.f_2.f;
                        s0.p_2.B(itemPolicy, composer, itemSetPolicy);
                        h2.d_2 itemSetLocals = h2.f_2.e;
                        s0.p_2.B(itemLocals, composer, itemSetLocals);
                        Integer itemKeyHashValue = itemKeyHash;
                        h2.d_2 itemSetKeyHash = h2.f_2.g;
                        s0.p_2.B(itemKeyHashValue, composer, itemSetKeyHash);
                        h2.c_2 itemApplyKeyHash = h2.f_2.h;
                        s0.p_2.x(composer, itemApplyKeyHash);
                        h2.d_2 itemSetModifier = h2.f_2.d;
                        s0.p_2.B(itemMaterializedModifier, composer, itemSetModifier);
                        i1.o_2 itemRowModifier = v.w1_2.c(modifier, 1.0F);
                        v.s1_2 itemRowPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
                        int itemRowKeyHash = Long.hashCode(composer.T);
                        c1.l_2 itemRowLocals = composer.n();
                        i1.o_2 itemRowMaterializedModifier = i1.a_2.c(itemRowModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(itemConstructor);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(itemRowPolicy, composer, itemSetPolicy);
                        s0.p_2.B(itemRowLocals, composer, itemSetLocals);
                        LayoutHelpers.setKeyHash(itemRowKeyHash, composer, itemSetKeyHash, composer, itemApplyKeyHash);
                        s0.p_2.B(itemRowMaterializedModifier, composer, itemSetModifier);
                        if (!(weight > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        v.f1_2 itemWeightModifier = new v.f1_2(1.0F, true);
                        v.w_2 itemTextPolicy = v.u_2.a(itemTop, startAlignment, composer, 0);
                        int itemTextKeyHash = Long.hashCode(composer.T);
                        c1.l_2 itemTextLocals = composer.n();
                        i1.o_2 itemTextModifier = i1.a_2.c(itemWeightModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(itemConstructor);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(itemTextPolicy, composer, itemSetPolicy);
                        s0.p_2.B(itemTextLocals, composer, itemSetLocals);
                        LayoutHelpers.setKeyHash(itemTextKeyHash, composer, itemSetKeyHash, composer, itemApplyKeyHash);
                        s0.p_2.B(itemTextModifier, composer, itemSetModifier);
                        p0.r3_2.b(item.displayTitle(), null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864,
                                24960, 241598);
                        String statusText;
                        // Text is chosen by ordinal, so reordering the EntryStatus constants
                        // changes which text each status shows. Ordinals 4 and 5 share one string,
                        // and ordinals 2 and 3 both use formatProgress, 3 with a fixed prefix.
                        switch (status.ordinal()) {
                            case 0:
                                statusText = "\u5c1a\u672a\u4e0b\u8f7d";
                                break;
                            case 1:
                                statusText = "\u6b63\u5728\u8bfb\u53d6\u8bfe\u7a0b\u5927\u5c0f";
                                break;
                            case 2:
                                statusText = AssessmentHelper.formatProgress(state);
                                break;
                            case 3:
                                statusText = "\u5df2\u6682\u505c \u00b7 ".concat(AssessmentHelper.formatProgress(state));
                                break;
                            case 4:
                            case 5:
                                statusText = "\u4e0b\u8f7d\u5b8c\u6210";
                                break;
                            case 6:
                                // For ordinal 6 the state's own message is shown when non-null;
                                // only a null message falls back to the fixed string.
                                statusText = state.message;
                                if (statusText == null) {
                                    statusText = "\u4e0b\u8f7d\u5931\u8d25\uff0c\u53ef\u91cd\u8bd5";
                                }
                                break;
                            case 7:
                                statusText = "\u6709\u66f4\u65b0\u53ef\u4e0b\u8f7d";
                                break;
                            default:
                                // An ordinal outside 0 to 7 calls q1.d_2.c() and makes e return
                                // null instead of e6.l_2.a, skipping the rest of the list and the
                                // footer.
                                q1.d_2.c();
                                return null;
                        }
                        p0.r3_2.b(statusText, null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(11), null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.r(true);
                        EntryStatus complete = EntryStatus.Complete;
                        EntryStatus downloading = EntryStatus.Downloading;
                        // There are three outcomes: Complete or Stored gets a CompletedItemAction
                        // button with fixed content, Downloading or Preparing gets no button, and
                        // any other status gets a ReleaseAction button whose content is a
                        // DownloadLabelLambda for this state.
                        if (status != complete && status != EntryStatus.Stored) {
                            if (status != downloading && status != EntryStatus.Preparing) {
                                composer.e0(-905007141);
                                // Bitwise | runs both composer.h and composer.j every time,
                                // instead of stopping at the first true result.
                                boolean invalid = composer.h(onTaskAction) | composer.j(item);
                                // A new ReleaseAction is built and passed to o0 only when that
                                // check is true or S() returns the s0.j_2.a value; otherwise the
                                // object from S() is reused as the click handler.
                                Object onClick = composer.S();
                                if (invalid || onClick == empty) {
                                    onClick = new ReleaseAction(onTaskAction, item, 2);
                                    composer.o0(onClick);
                                }
                                p0.m_2.g((t6.a_2) onClick, null, false, null, null, null, null,
                                        c1.n_2.d(-447512428, new DownloadLabelLambda(state, 1), composer), composer, 805306368, 510);
                            } else {
                                composer.e0(-1171491976);
                            }
                            composer.r(false);
                        } else {
                            composer.e0(-905251948);
                            boolean invalid = composer.j(item);
                            Object onClick = composer.S();
                            if (invalid || onClick == empty) {
                                // The rebuild test looks only at item, through composer.j;
                                // $serverFilter is not part of it.
                                onClick = new CompletedItemAction(0, item, this.$serverFilter);
                                composer.o0(onClick);
                            }
                            p0.m_2.g((t6.a_2) onClick, null, false, null, null, null, null, DownloadComposableSingletons.completedButtonContent, composer, 805306368, 510);
                            composer.r(false);
                        }
                        composer.r(true);
                        // Only Downloading shows the progress bar; Preparing, which also gets no
                        // button, gets no bar either. The provider calls progress() on state each
                        // time it is asked.
                        if (status == downloading) {
                            composer.e0(253864228);
                            boolean invalid = composer.h(state);
                            Object progress = composer.S();
                            if (invalid || progress == empty) {
                                progress = new TaskProgressProvider(state, 1);
                                composer.o0(progress);
                            }
                            p0.p2_2.b((t6.a_2) progress,
                                    v.w1_2.e(v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), 4), 0L, 0L, 0,
                                    0.0F, null, composer, 48, 124);
                        } else {
                            composer.e0(-13012044);
                        }
                        composer.r(false);
                        composer.r(true);
                    }
                    composer.r(false);
                    // A null totalSize counts as 0, so null or 0 gives false and 2048 gives true;
                    // the flag is passed as the third argument of p0.m_2.g.
                    boolean hasDownloads = (totalSize != null ? totalSize.longValue() : 0L) > 0L;
                    i1.o_2 footerModifier = v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                    // Unlike the per-item handlers, no input is checked here: once stored, this
                    // StateResetter keeps the footerState it was first built with.
                    Object onFooterClick = composer.S();
                    if (onFooterClick == empty) {
                        onFooterClick = new StateResetter(footerState, 10);
                        composer.o0(onFooterClick);
                    }
                    p0.m_2.g((t6.a_2) onFooterClick, footerModifier, hasDownloads, null, null, null, null, DownloadComposableSingletons.footerButtonContent, composer, 805306422, 504);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                LinkedHashMap sizes = (LinkedHashMap) $data;
                Integer selected = (Integer) $selection;
                String label = (String) $auxiliary;
                x.c_2 scope = (x.c_2) obj;
                s0.e0_2 composer = (s0.e0_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Starts true so the loop only has to clear it; the empty-list case sets it to
                // false explicitly.
                boolean allInReview = true;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    List items = $items;
                    // True only for a non-empty list whose items are all in the review stage
                    if (items.isEmpty()) {
                        allInReview = false;
                    } else {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (CourseDetailScreenKt.resolveStage((CachedChapter) iterator.next(), "recognition") != StudyPhase.Review) {
                                allInReview = false;
                                break;
                            }
                        }
                    }
                    s0.u0_2 serverFilter = this.$serverFilter;
                    // filterValue is read once, for aggregateStats; the showHint test below reads
                    // serverFilter again instead of reusing it.
                    String filterValue = (String) serverFilter.getValue();
                    // Keep only the entries whose key matches the id of a listed item
                    LinkedHashMap matching = new LinkedHashMap<>();
                    // Each size entry scans the item list until the first match, so the cost grows
                    // as entries times items. Kept entries follow the iteration order of sizes,
                    // and an empty item list leaves the result empty.
                    for (Map.Entry entry : (Set<Map.Entry>) sizes.entrySet()) {
                        String key = (String) entry.getKey();
                        if (items.isEmpty()) {
                            continue;
                        }
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (u6.j_2.a(((CachedChapter) iterator.next()).id, key)) {
                                matching.put(entry.getKey(), entry.getValue());
                                break;
                            }
                        }
                    }
                    CourseProgress summary = CourseDetailScreenKt.aggregateStats(items, filterValue, matching);
                    // Example: with u6.j_2.a true for the filter value and "recognition", every
                    // item in review and $mobileTime false, showHint is true; setting $mobileTime
                    // to true, or having one item outside review, makes it false.
                    boolean showHint = u6.j_2.a((String) serverFilter.getValue(), "recognition") && allInReview && !this.$mobileTime;
                    // Top padding is 2 when u6.j_2.a holds for selected and f6.m_2.J0 of the
                    // chapter-state keys, and 13 otherwise.
                    p0.g3_2.a(v.b_2.C(v.w1_2.c(i1.l_2.b, 1.0F), 0.0F,
                            u6.j_2.a(selected, f6.m_2.J0((Iterable) $chapterStates.keySet())) ? 2 : 13, 0.0F, 0.0F, 13), null,
                            p1.y_2.d(4294244605L), 0L, 0.0F, 0.0F, null,
                            c1.n_2.d(-1321521887, new ChapterContent(selected, items, label, summary, allInReview, showHint, $onChange, serverFilter), composer), composer, 12583296, 122);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }

    /**
     * Used for variants 0 and 1, which read $data, $selection and $auxiliary as Long, t6.l_2 and
     * s0.u0_2; any other variant routes to the default branch, whose casts expect the
     * eight-argument constructor's types.
     */
    public DownloadListContent(Long totalSize, List items, boolean mobileTime, t6.l_2 onChange, Map chapterStates,
                               t6.l_2 onTaskAction, s0.u0_2 serverFilter, s0.u0_2 footerState, int variant) {
        this.variant = variant;
        $data = totalSize;
        $items = items;
        $mobileTime = mobileTime;
        $onChange = onChange;
        $chapterStates = chapterStates;
        $selection = onTaskAction;
        $serverFilter = serverFilter;
        $auxiliary = footerState;
    }

}
