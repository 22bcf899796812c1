/*
 * Renders a preview panel for one CachedChapter through the two-argument function interface and
 * returns Unit. An instance with classId 0 emits a column holding a header box with the "内容预览"
 * title, a separator, a list with one card per word of the chapter, and a row with "关闭预览" and
 * "进入学习" boxes. Any other classId wraps a new classId-0 instance inside a p0.g3_2.a call, so both
 * bodies share the same chapter and state holders. The selected-word set is read for each card,
 * while dismissState, handlerState and callback are handed to the click actions of the row.
 */
package app.practice;

import app.learning.LearningActionContinuation;
import app.learning2.CachedChapter;
import app.learning2.CachedWord;
import app.lesson.MultiTask;
import app.ui2.HistoryValueSource;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * invoke switches on classId; only 0 has its own case, and every other value falls to the default
 * body.
 */
public final class PreviewContent implements Function2 {
    /**
     * Chooses the body that invoke runs; the default body builds a new instance with this field
     * set to 0.
     */
    public final int classId;
    public final CachedChapter entries;
    public final s0.u0_2 dismissState;
    public final s0.u0_2 selectedState;
    public final Function2 callback;
    public final s0.u0_2 handlerState;

    /**
     * Parameters arrive as selectedState, callback, handlerState, dismissState, an order that
     * differs from the field order; the default case of invoke passes its fields back in this same
     * parameter order, so the inner instance keeps each state in the same role.
     */
    public PreviewContent(CachedChapter cachedChapter, s0.u0_2 mutableState, Function2 function2, s0.u0_2 mutableState2, s0.u0_2 mutableState3, int i) {
        this.classId = i;
        this.entries = cachedChapter;
        this.selectedState = mutableState;
        this.callback = function2;
        this.handlerState = mutableState2;
        this.dismissState = mutableState3;
    }

    /**
     * obj must be the s0.e0_2 composer and obj2 an Integer flag word; a null obj2 fails on
     * unboxing, and other types fail the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                s0.e0_2 composer = (s0.e0_2) obj;
                int flags = (Integer) obj2;
                i1.g_2 center = i1.b_2.h;
                // The column body runs only when composer.V returns true; it receives the low bit
                // and whether the two low bits differ from 2, e.g. flags 2 passes 0 and false, and
                // flags 3 passes 1 and true; otherwise Y is called instead.
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    v.c_2 top = v.h_2.c;
                    i1.e_2 horizontal = i1.b_2.p;
                    v.w_2 columnMeasurePolicy = v.u_2.a(top, horizontal, composer, 0);
                    // Long.hashCode folds the 64-bit composer.T into an int by XORing its halves,
                    // e.g. T = 4294967297 gives 1 ^ 1 = 0.
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 localMap = composer.n();
                    i1.l_2 baseModifier = i1.l_2.b;
                    i1.o_2 materialized = i1.a_2.c(baseModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 constructor = h2.f_2.b;
                    // Each node opened with h0 follows the same steps: S decides between calling m
                    // with the constructor and calling r0, then B applies the measure policy,
                    // locals, key hash and modifier; each such node is later closed by one
                    // r(true).
                    composer.h0();
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 setMeasurePolicy = h2.f_2.f;
                    s0.p_2.B(columnMeasurePolicy, composer, setMeasurePolicy);
                    h2.d_2 setLocals = h2.f_2.e;
                    s0.p_2.B(localMap, composer, setLocals);
                    Integer keyHashValue = keyHash;
                    h2.d_2 setKeyHash = h2.f_2.g;
                    s0.p_2.B(keyHashValue, composer, setKeyHash);
                    h2.c_2 keyHashUpdate = h2.f_2.h;
                    s0.p_2.x(composer, keyHashUpdate);
                    h2.d_2 setModifier = h2.f_2.d;
                    s0.p_2.B(materialized, composer, setModifier);

                    // title box
                    i1.o_2 headerModifier = v.w1_2.e(v.w1_2.c(baseModifier, 1.0F), 42);
                    f2.s0_2 headerPolicy = v.n_2.d(center, false);
                    int headerKeyHash = Long.hashCode(composer.T);
                    c1.l_2 headerLocals = composer.n();
                    i1.o_2 headerMaterialized = i1.a_2.c(headerModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(headerPolicy, composer, setMeasurePolicy);
                    s0.p_2.B(headerLocals, composer, setLocals);
                    // The header passes its key hash, setter and update to
                    // ComposeOutline.updateKeyHash, where the column used B with setKeyHash
                    // followed by x with keyHashUpdate.
                    ComposeOutline.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    s0.p_2.B(headerMaterialized, composer, setModifier);
                    p0.r3_2.b("内容预览", null, 0L, d5.g_2.I(16), null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 24582, 0, 262126);
                    // Closes the header box, so the separator that follows is emitted as a sibling
                    // inside the column.
                    composer.r(true);
                    // Separator between the title and the list; the same call with a different
                    // fixed color follows each word card, including the last one.
                    p0.m_2.f(null, 0.0F, p1.y_2.d(4293190884L), composer, 384, 3);

                    // scrollable word list
                    i1.o_2 listModifier = q.o_2.q(v.w1_2.f(v.w1_2.c(baseModifier, 1.0F), 0.0F, 360, 1), q.o_2.p(composer), true);
                    v.w_2 listPolicy = v.u_2.a(top, horizontal, composer, 0);
                    int listKeyHash = Long.hashCode(composer.T);
                    c1.l_2 listLocals = composer.n();
                    i1.o_2 listMaterialized = i1.a_2.c(listModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(listPolicy, composer, setMeasurePolicy);
                    s0.p_2.B(listLocals, composer, setLocals);
                    ComposeOutline.updateKeyHash(listKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    s0.p_2.B(listMaterialized, composer, setModifier);
                    // e0 with this key opens a group that r(false) closes right after the loop,
                    // bracketing the variable number of cards.
                    composer.e0(95092741);
                    CachedChapter chapter = this.entries;
                    // An empty words list breaks on the first hasNext, which leaves the list node
                    // with no cards but still opened and closed.
                    Iterator iterator = chapter.words.iterator();
                    s0.c_2 empty;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // empty is assigned on every pass, including the last one before break, so
                        // after the loop it still holds s0.j_2.a for the close and enter action
                        // checks.
                        empty = s0.j_2.a;
                        if (!hasNext) {
                            break;
                        }
                        CachedWord cachedWord = (CachedWord) iterator.next();
                        s0.f2_2 state = this.selectedState;
                        // A card counts as selected when the set held in selectedState contains
                        // the word's id; the set is read again on each pass.
                        boolean contains = ((Set) state.getValue()).contains(cachedWord.id);
                        // The non-short-circuit | makes both composer.h and composer.j run every
                        // time, so neither check is skipped when the other already reports a
                        // change.
                        boolean changed = composer.h(state) | composer.j(cachedWord);
                        Object rememberedValue = composer.S();
                        // The MultiTask built from 18, the word and the state is rebuilt when the
                        // state or word changed or when S returned the empty sentinel, and it is
                        // stored with o0; otherwise the stored one is reused.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new MultiTask(18, cachedWord, state);
                            composer.o0(rememberedValue);
                        }
                        CourseDetailScreenKt.wordCard(cachedWord, contains, (t6.a_2) rememberedValue, composer, 0);
                        p0.m_2.f(null, 0.0F, p1.y_2.d(4293519849L), composer, 384, 3);
                    }
                    // r(false) closes the e0 group, and the r(true) after it closes the list node.
                    composer.r(false);
                    composer.r(true);

                    // action row
                    i1.o_2 rowModifier = v.w1_2.e(v.w1_2.c(baseModifier, 1.0F), 44);
                    // The row takes its measure policy from v.r1_2.a with v.h_2.a and i1.b_2.m, in
                    // place of the column policy used above.
                    v.s1_2 rowMeasurePolicy = v.r1_2.a(v.h_2.a, i1.b_2.m, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.T);
                    c1.l_2 rowLocals = composer.n();
                    i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 rowConstructor = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(rowConstructor);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 rowSetMeasurePolicy = h2.f_2.f;
                    s0.p_2.B(rowMeasurePolicy, composer, rowSetMeasurePolicy);
                    h2.d_2 rowSetLocals = h2.f_2.e;
                    s0.p_2.B(rowLocals, composer, rowSetLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    h2.d_2 rowSetKeyHash = h2.f_2.g;
                    s0.p_2.B(rowKeyHashValue, composer, rowSetKeyHash);
                    h2.c_2 rowKeyHashUpdate = h2.f_2.h;
                    s0.p_2.x(composer, rowKeyHashUpdate);
                    h2.d_2 rowSetModifier = h2.f_2.d;
                    s0.p_2.B(rowMaterialized, composer, rowSetModifier);
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0F is clamped to Float.MAX_VALUE, which leaves it at 1.0F; the
                    // enter box is built the same way, so both boxes carry an equal weight.
                    i1.o_2 closeWeight = new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    v.e0_2 fillHeight = v.w1_2.c;
                    i1.o_2 closeModifier = closeWeight.d(fillHeight);
                    // The close action is stored only when S yields empty, so it is built once and
                    // then reused, even though it captures dismissState.
                    Object closeAction = composer.S();
                    s0.u0_2 dismiss = this.dismissState;
                    if (closeAction == empty) {
                        closeAction = new HistoryValueSource(dismiss, 7);
                        composer.o0(closeAction);
                    }
                    // q.o_2.j combines the weighted, height-filling modifier with the stored
                    // action cast to Function0.
                    i1.o_2 closeClickable = q.o_2.j(closeModifier, false, null, null, (Function0) closeAction, 15);
                    f2.s0_2 closePolicy = v.n_2.d(center, false);
                    int closeKeyHash = Long.hashCode(composer.T);
                    c1.l_2 closeLocals = composer.n();
                    i1.o_2 closeMaterialized = i1.a_2.c(closeClickable, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(rowConstructor);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(closePolicy, composer, rowSetMeasurePolicy);
                    s0.p_2.B(closeLocals, composer, rowSetLocals);
                    ComposeOutline.updateKeyHash(closeKeyHash, composer, rowSetKeyHash, composer, rowKeyHashUpdate);
                    s0.p_2.B(closeMaterialized, composer, rowSetModifier);
                    // The close label uses a fixed color, while the enter label takes its color
                    // from the value that composer.l reads.
                    p0.r3_2.b("关闭预览", null, p1.y_2.d(4284900966L), d5.g_2.I(14), null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.r(true);
                    // Between the two boxes sits a v.n_2.a element whose modifier is sized by
                    // v.w1_2.m with 1 and by v.w1_2.b, and given a fixed color.
                    v.n_2.a(q.o_2.f(v.w1_2.m(baseModifier, 1).d(v.w1_2.b), p1.y_2.d(4293454056L), p1.y_2.b), composer, 6);
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    i1.o_2 enterModifier = new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).d(fillHeight);
                    Function2 function2 = this.callback;
                    // The enter action depends on callback, chapter and handlerState; | again
                    // forces every check to run.
                    boolean changed = composer.h(function2) | composer.j(chapter);
                    s0.u0_2 handler = this.handlerState;
                    boolean changedAll = changed | composer.h(handler);
                    Object enterAction = composer.S();
                    if (changedAll || enterAction == empty) {
                        // LearningActionContinuation captures callback, chapter, dismissState and
                        // handlerState with 1; it is rebuilt only when one of the three checked
                        // values changed or nothing was stored, and dismissState is not among
                        // those checks.
                        LearningActionContinuation learningActionContinuation = new LearningActionContinuation(function2, chapter, dismiss, handler, 1);
                        composer.o0(learningActionContinuation);
                        enterAction = learningActionContinuation;
                    }
                    i1.o_2 enterClickable = q.o_2.j(enterModifier, false, null, null, (Function0) enterAction, 15);
                    f2.s0_2 enterPolicy = v.n_2.d(center, false);
                    int enterKeyHash = Long.hashCode(composer.T);
                    c1.l_2 enterLocals = composer.n();
                    i1.o_2 enterMaterialized = i1.a_2.c(enterClickable, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.m(rowConstructor);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(enterPolicy, composer, rowSetMeasurePolicy);
                    s0.p_2.B(enterLocals, composer, rowSetLocals);
                    ComposeOutline.updateKeyHash(enterKeyHash, composer, rowSetKeyHash, composer, rowKeyHashUpdate);
                    s0.p_2.B(enterMaterialized, composer, rowSetModifier);
                    // The label color comes from field a of the value that composer.l returns for
                    // p0.k0_2.a.
                    p0.r3_2.b("进入学习", null, ((p0.j0_2) composer.l(p0.k0_2.a)).a, d5.g_2.I(14), null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // Three closes in order: the enter box, then the action row, then the outer
                    // column opened at the start of the body.
                    composer.r(true);
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            default:
                s0.e0_2 composer2 = (s0.e0_2) obj;
                int flags2 = (Integer) obj2;
                if (composer2.V(flags2 & 1, (flags2 & 3) != 2)) {
                    // Uses the same v.w1_2.c call that the column applies with 1.0F, here with
                    // 0.78F.
                    i1.o_2 surfaceModifier = v.w1_2.c(i1.l_2.b, 0.78F);
                    long surfaceColor = p1.s_2.c;
                    // c1.n_2.d wraps a new classId-0 PreviewContent under the key 1413809133,
                    // giving it this object's chapter and states in constructor order, so the
                    // column body becomes the content of p0.g3_2.a with shape b0.e_2.a(4) and
                    // color p1.s_2.c.
                    p0.g3_2.a(surfaceModifier, b0.e_2.a(4), surfaceColor, 0L, 0.0F, 0.0F, null,
                            c1.n_2.d(1413809133, new PreviewContent(this.entries, this.selectedState, this.callback, this.handlerState, this.dismissState, 0), composer2), composer2, 12583302, 120);
                } else {
                    // When V returns false, p0.g3_2.a is not called and Y is called instead.
                    composer2.Y();
                }
                return Unit.INSTANCE;
        }
    }
}
