/*
 * Draws one of nine pieces of lesson and practice UI from four captured values, with the body
 * picked by an integer set at construction. Each body casts captured0 to captured3 and the scope,
 * composer and changed arguments to the types it expects, then emits text, buttons or layout nodes
 * through the composer. Case 0 alone returns a modifier built from its scope; every other body
 * returns e6.l_2.a. Objects such as click handlers are taken from composer.S() and rebuilt only
 * when their key checks report a change, so a handler keeps its captured state across calls until
 * those inputs differ.
 */
package app.ui2;

import java.util.List;

import p0.r3_2;
import p0.v3_2;
import p0.w3;

import app.practice.cj;
import app.practice.AudioEngine;
import app.practice.RetryMessageFunction;
import app.practice.SentenceSpeechResult;
import app.practice.StatusMessageAction;
import app.practice.SentencePracticeKt;
import app.practice.DispatchAction;
import app.practice.ne;
import app.practice.RecordingController;
import app.practice.AssessmentBriefingNarrationPolicy;
import app.practice.BriefingFunctionRef;
import app.practice.PlaybackState;
import app.practice.AcknowledgeBriefingFailureAction;
import app.practice.LearningAssetLookup;

// Several composable lambdas share this class; kind selects which body runs.
public final class LessonContentLambda implements t6.q_2 {
    /**
     * Values 0 to 7 reach their own case; any other value, including the 8 set by the
     * four-argument constructor, runs the default body.
     */
    public final int kind;
    /**
     * The four captured slots are untyped and each case casts them to its own types, so a value of
     * the wrong type for the chosen kind throws ClassCastException when e runs.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Always sets kind to 8, which matches no case, so the default body runs with the four
     * arguments kept in captured0 to captured3 in the order given.
     */
    public LessonContentLambda(t6.p_2 labelProvider, r.d_2 visibility, t6.q_2 content, t6.a_2 onClick) {
        kind = 8;
        captured0 = labelProvider;
        captured1 = visibility;
        captured2 = content;
        captured3 = onClick;
    }

    /**
     * Called with the scope, the composer and a boxed change mask. Most bodies test the mask
     * through composer.V and, when it returns false, call only composer.Y and emit nothing. On
     * each path, every group opened by composer.e0 is closed by composer.r(false), and every node
     * opened by h0 is closed by r(true), so the group structure stays balanced whichever branch
     * runs.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        // Starting value for modifier. Case 0 returns it unchanged when its draw conditions fail,
        // and several cases use it as the base for button and field modifiers.
        i1.o_2 modifier = i1.l_2.b;
        // Sentinel compared with the result of composer.S(). When S() returns it, no object is
        // stored yet, so one is built and handed to composer.o0.
        s0.c_2 empty = s0.j_2.a;
        e6.l_2 unit = e6.l_2.a;
        switch (kind) {
            case 0:
                {
                    p1.o_2 brush = (p1.o_2) captured0;
                    l1_2 fieldState = (l1_2) captured1;
                    x2.w_2 fieldValue = (x2.w_2) captured2;
                    // selection is the long held in field b of fieldValue. It is tested by
                    // s2.o0_2.c and wrapped in s2.o0_2 for the effect below.
                    long selection = fieldValue.b;
                    x2.p_2 offsetMapping = (x2.p_2) captured3;
                    i1.o_2 inner = (i1.o_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    composer.e0(-84507373);
                    // The flag read from composer.l(i2.n1_2.x) keys the l0.g_2 object below. When
                    // composer.i reports that the flag changed, a new object is built holding the
                    // new flag.
                    boolean localFlag = (Boolean) composer.l(i2.n1_2.x);
                    boolean flagChanged = composer.i(localFlag);
                    Object remembered = composer.S();
                    if (flagChanged || remembered == empty) {
                        remembered = new l0.g_2(localFlag);
                        composer.o0(remembered);
                    }
                    l0.g_2 animation = (l0.g_2) remembered;
                    // hasBrush is 0 only for a p1.n0_2 whose field a equals 16L and is 1 for any
                    // other brush. For example, a p1.n0_2 with a of 20L gives 1, as does any brush
                    // of another type.
                    int hasBrush = brush instanceof p1.n0_2 && ((p1.n0_2) brush).a == 16L ? 0 : 1;
                    // All four checks must hold for the drawing modifier to be attached: the
                    // boolean held by the value read through i2.n1_2.u, fieldState.b(), s2.o0_2.c
                    // on the selection, and hasBrush of 1. If any check fails, the else branch
                    // opens and closes an empty group and modifier stays i1.l_2.b rather than
                    // inner.
                    if ((Boolean) ((i2.a2_2) (i2.w2_2) composer.l(i2.n1_2.u)).a.getValue() && fieldState.b()
                            && s2.o0_2.c(selection) && hasBrush != 0) {
                        composer.e0(-707487962);
                        s2.g_2 text = fieldValue.a;
                        s2.o0_2 range = new s2.o0_2(selection);
                        // The y1_2 effect depends only on the animation object. It is rebuilt when
                        // composer.j reports a different animation instance and is otherwise
                        // reused.
                        boolean animationChanged = composer.j(animation);
                        Object effect = composer.S();
                        if (animationChanged || effect == empty) {
                            effect = new y1_2(animation, null, 0);
                            composer.o0(effect);
                        }
                        s0.p_2.g(text, range, (t6.p_2) effect, composer);
                        // The draw callback captures five values. The non-short-circuit | makes
                        // every check run on each pass, and a change in any one of them rebuilds
                        // c.c_2 with the current values.
                        boolean drawChanged = composer.j(animation) | composer.j(offsetMapping) | composer.h(fieldValue)
                                | composer.j(fieldState) | composer.h(brush);
                        Object draw = composer.S();
                        if (drawChanged || draw == empty) {
                            draw = new c.c_2(animation, offsetMapping, fieldValue, fieldState, brush, 1);
                            composer.o0(draw);
                        }
                        // Combines inner with the draw callback through m1.g_2.e. This result, not
                        // inner alone, is what case 0 returns.
                        modifier = m1.g_2.e(inner, (t6.l_2) draw);
                        // Closes the group opened with -707487962; the outer r(false) below closes
                        // the group from -84507373.
                        composer.r(false);
                    } else {
                        composer.e0(-705473241);
                        composer.r(false);
                    }
                    composer.r(false);
                    return modifier;
                }
            case 1:
                {
                    // searchingState and notesState are declared as s0.f2_2 but cast through
                    // s0.u0_2, so all three captured states must be s0.u0_2 instances.
                    app.practice.CourseAttribution source = (app.practice.CourseAttribution) captured0;
                    s0.u0_2 queryState = (s0.u0_2) captured1;
                    s0.f2_2 searchingState = (s0.u0_2) captured2;
                    s0.f2_2 notesState = (s0.u0_2) captured3;
                    x.c_2 contentScope = (x.c_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    // For example, a changed value of 16 gives (16 & 0x11) == 16, so false is
                    // passed, while 17 gives 17 and true is passed. V decides from these arguments
                    // whether the body runs.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // Column layout with a spacing of 10 between children. The node is opened
                        // next with h0 and, when composer.S is true, created from nodeFactory,
                        // otherwise reused through r0.
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.g(10), i1.b_2.p, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 materialized = i1.a_2.c(modifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // The setter calls apply the layout policy, the locals, the key hash and
                        // the materialized modifier to the node just opened, so they follow the h0
                        // and m or r0 calls. The node is closed by r(true) at the end of this
                        // branch.
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(locals, composer, h2.f_2.e);
                        s0.p_2.B(keyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        r3_2.b("\u8bfe\u7a0b\u7d20\u6750\u6765\u6e90\u4e0e\u8bb8\u53ef", null, 0L, d5.g_2.I(24),
                                w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                        // The title line is emitted only for a non-null source. Both branches open
                        // a group, so the r(false) after them always has one to close.
                        if (source != null) {
                            composer.e0(1408684849);
                            r3_2.b(source.title, null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262138);
                        } else {
                            composer.e0(716321922);
                        }
                        composer.r(false);
                        r3_2.b("\u611f\u8c22\u4e3a\u5b66\u4e60\u5185\u5bb9\u63d0\u4f9b\u652f\u6301\u7684\u521b\u4f5c\u8005\u3002\u8bf4\u660e\u53ef\u79bb\u7ebf\u9605\u8bfb\uff0c\u5916\u90e8\u6765\u6e90\u4e0e\u8bb8\u53ef\u94fe\u63a5\u9700\u8054\u7f51\u8bbf\u95ee\u3002",
                                null, ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, d5.g_2.I(22), 0, false, 0,
                                0, null, composer, 6, 48, 260090);
                        // The query field and the count line also need a non-null source. With a
                        // null source, only the heading and the fixed notice are shown.
                        if (source != null) {
                            composer.e0(719910265);
                            String query = (String) queryState.getValue();
                            // onQueryChange is a StateUpdater bound to queryState. It is rebuilt
                            // only when composer.h reports that queryState changed.
                            boolean queryChanged = composer.h(queryState);
                            Object onQueryChange = composer.S();
                            if (queryChanged || onQueryChange == empty) {
                                onQueryChange = new StateUpdater(queryState, 8);
                                composer.o0(onQueryChange);
                            }
                            p0.e2_2.a(query, (kotlin.jvm.functions.Function1) onQueryChange, v.w1_2.c(modifier, 1.0F), false, false, null,
                                    p5.g2_2.k, null, null, null, null, null, true, 0, 0, null, null, composer, 1573248,
                                    12582912, 8257464);
                            // While searchingState holds true, a fixed message is shown. Otherwise
                            // the size of the notes list is passed with a fixed suffix to
                            // p5.q0_2.j, so notesState must hold a List or the cast throws.
                            r3_2.b(((Boolean) searchingState.getValue()).booleanValue()
                                    ? "\u6b63\u5728\u67e5\u627e\u8bf4\u660e\u2026"
                                    : p5.q0_2.j(" \u9879\u8bf4\u660e \u00b7 \u70b9\u51fb\u5c55\u5f00\u6b63\u6587",
                                    ((List) notesState.getValue()).size()), null, 0L, d5.g_2.I(12), null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 24576, 0, 262126);
                        } else {
                            composer.e0(716321922);
                        }
                        composer.r(false);
                        // Closes the column node opened by h0 above.
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    t6.a_2 firstAction = (t6.a_2) captured0;
                    t6.a_2 secondAction = (t6.a_2) captured1;
                    t6.a_2 thirdAction = (t6.a_2) captured2;
                    t6.a_2 fourthAction = (t6.a_2) captured3;
                    x.c_2 contentScope = (x.c_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    // Same change-mask test as in case 1.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The four actions go in the same order to app.panel.ComposeLambda with
                        // kind 9. That lambda is wrapped by c1.n_2.d under a fixed key, and the
                        // result is passed to cj.G0 with a fixed title.
                        cj.G0("\u8d26\u53f7\u529f\u80fd",
                                c1.n_2.d(1518867867,
                                        new app.panel.ComposeLambda(firstAction, secondAction, thirdAction, fourthAction, 9), composer),
                                composer, 54);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    // word and audioSource are read only to build a replacement label; speechState
                    // is read only for its loading flag.
                    LearningAssetLookup speechState = (LearningAssetLookup) captured0;
                    String word = (String) captured1;
                    String audioSource = (String) captured2;
                    String label = (String) captured3;
                    v.t1_2 rowScope = (v.t1_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The label is chosen in priority order. While speechState.loading is
                        // true, it is built from word by p5.q0_2.k, even if audio is present.
                        // Otherwise, a non-null audioSource for which c7.l_2.J0 returns false
                        // gives a fixed prefix followed by word. In any other case, the captured
                        // label is shown as given.
                        if (speechState.loading) {
                            label = p5.q0_2.k("\u51c6\u5907", word, "\u53d1\u97f3\u2026");
                        } else if (audioSource != null && !c7.l_2.J0(audioSource)) {
                            label = "\u25b6 ".concat(word);
                        }
                        r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 4:
                {
                    // All four strings are shown as text. header and footer use color s from the
                    // value read through p0.k0_2.a, at size 12.
                    String header = (String) captured0;
                    String value = (String) captured1;
                    String caption = (String) captured2;
                    String footer = (String) captured3;
                    v.x_2 columnScope = (v.x_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        i1.l_2 base = i1.l_2.b;
                        // Full-width card with a gradient from ThemeColors.heroGradientLight and
                        // padding values 12 and 16. The column below holds a header, a row with
                        // value and caption, a box with two lines, in that order.
                        i1.o_2 cardModifier = v.b_2.z(q.o_2.e(v.w1_2.c(base, 1.0F), app.theme.ThemeColors.heroGradientLight), 12, 16);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 materialized = i1.a_2.c(cardModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // The setter objects are kept in locals because the row and box nodes
                        // below reuse them; nodeFactory from above also serves both.
                        h2.d_2 setPolicy = h2.f_2.f;
                        s0.p_2.B(columnPolicy, composer, setPolicy);
                        h2.d_2 setLocals = h2.f_2.e;
                        s0.p_2.B(locals, composer, setLocals);
                        Integer boxedHash = keyHash;
                        h2.d_2 setHash = h2.f_2.g;
                        s0.p_2.B(boxedHash, composer, setHash);
                        h2.c_2 setHashIfNeeded = h2.f_2.h;
                        s0.p_2.x(composer, setHashIfNeeded);
                        h2.d_2 setModifier = h2.f_2.d;
                        s0.p_2.B(materialized, composer, setModifier);
                        s0.g2_2 colors = p0.k0_2.a;
                        r3_2.b(header, null, ((p0.j0_2) composer.l(colors)).s, d5.g_2.I(12), null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        // gap is passed in the same argument position to the row and box
                        // modifiers, so both get the same spacing from the element above them.
                        float gap = 5;
                        i1.o_2 rowModifier = v.b_2.C(base, 0.0F, gap, 0.0F, 0.0F, 13);
                        i1.f_2 rowAlignment = i1.b_2.o;
                        // Row with its own key hash, locals and modifier. Below, p5.q0_2.s takes
                        // the place of the separate B and x calls that case 1 makes for the hash.
                        v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        c1.l_2 rowLocals = composer.n();
                        i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(rowPolicy, composer, setPolicy);
                        s0.p_2.B(rowLocals, composer, setLocals);
                        p5.q0_2.s(rowKeyHash, composer, setHash, composer, setHashIfNeeded);
                        s0.p_2.B(rowMaterialized, composer, setModifier);
                        // value is drawn with a size of 25 and a line height of 28, both from
                        // d5.g_2.I, while caption uses size 12.
                        long valueSize = d5.g_2.I(25);
                        long valueLineHeight = d5.g_2.I(28);
                        r3_2.b(value, null, 0L, valueSize, w2.j_2.g, 0L, null, valueLineHeight, 2, false, 1, 0, null,
                                composer, 1597440, 25008, 239534);
                        r3_2.b(caption, v.b_2.C(base, 3, 0.0F, 0.0F, 2, 6), 0L, d5.g_2.I(12), null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24624, 0, 262124);
                        // Closes the row node. The box that follows is a sibling of the row inside
                        // the column.
                        composer.r(true);
                        i1.o_2 boxModifier = v.b_2.C(v.w1_2.c(base, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13);
                        f2.s0_2 boxPolicy = v.n_2.d(i1.b_2.d, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        c1.l_2 boxLocals = composer.n();
                        i1.o_2 boxMaterialized = i1.a_2.c(boxModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(boxPolicy, composer, setPolicy);
                        s0.p_2.B(boxLocals, composer, setLocals);
                        p5.q0_2.s(boxKeyHash, composer, setHash, composer, setHashIfNeeded);
                        s0.p_2.B(boxMaterialized, composer, setModifier);
                        // The ne(2) object has no keys, so it is built once, when S() returns the
                        // empty sentinel, and reused on every later pass.
                        Object semantics = composer.S();
                        if (semantics == empty) {
                            semantics = new ne(2);
                            composer.o0(semantics);
                        }
                        // This fixed text carries the semantics modifier built from ne(2), is
                        // drawn in p1.s_2.f, and does not depend on any captured value.
                        r3_2.b("\u2193 \u51cf\u5c11 999\u5c0f\u65f659\u5206\u949f\n\u4e0a\u671f999\u5c0f\u65f659\u5206\u949f",
                                p2.p_2.a(base, (t6.l_2) semantics), p1.s_2.f, d5.g_2.I(12), null, 0L, null, 0L, 0,
                                false, 0, 2, null, composer, 24966, 196608, 229352);
                        r3_2.b(footer, null, ((p0.j0_2) composer.l(colors)).s, d5.g_2.I(12), null, 0L, null, 0L, 0,
                                false, 0, 2, null, composer, 24576, 196608, 229354);
                        // The first r(true) closes the box, and the second closes the column
                        // opened at the start of this branch.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 5:
                {
                    // briefing may be null; statusState must hold a PlaybackState, and busyState
                    // is passed to cj.d by every button.
                    AssessmentBriefingNarrationPolicy briefing = (AssessmentBriefingNarrationPolicy) captured0;
                    s0.u0_2 busyState = (s0.u0_2) captured1;
                    s0.u0_2 statusState = (s0.u0_2) captured2;
                    s0.u0_2 progressState = (s0.u0_2) captured3;
                    v.x_2 columnScope = (v.x_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The first button appears only for a non-null briefing already known,
                        // while the status is neither Completed nor Skipped. A null briefing
                        // skips the remaining checks.
                        if (briefing != null && briefing.briefingKnown
                                && !f6.l_2.r0(new PlaybackState[]{PlaybackState.Completed, PlaybackState.Skipped})
                                .contains((PlaybackState) statusState.getValue())) {
                            composer.e0(996367557);
                            // enabled is the negation of cj.d(busyState). The second button uses
                            // the same test, and the third adds it to its finished check.
                            boolean enabled = !cj.d(busyState);
                            i1.o_2 buttonModifier = v.w1_2.f(v.w1_2.c(modifier, 1.0F), 48, 0.0F, 2);
                            boolean clickChanged = composer.h(busyState) | composer.h(briefing)
                                    | composer.h(statusState);
                            Object onClick = composer.S();
                            // This handler captures briefing, busyState and statusState and is
                            // replaced when any of them changes (skipKnownBriefing). The last button
                            // builds beginOnce from busyState, statusState and progressState instead.
                            if (clickChanged || onClick == empty) {
                                onClick = new BriefingFunctionRef(briefing, busyState, statusState);
                                composer.o0(onClick);
                            }
                            p0.m_2.g((t6.a_2) (u6.h_2) onClick, buttonModifier, enabled, null, null, null, null,
                                    p5.g2_2.P1, composer, 805306416, 504);
                        } else {
                            composer.e0(691050944);
                        }
                        composer.r(false);
                        // Shown only when statusState holds PlaybackState.Failed. It can appear
                        // together with the first button, since Failed is neither Completed nor
                        // Skipped.
                        if ((PlaybackState) statusState.getValue() == PlaybackState.Failed) {
                            composer.e0(996613976);
                            boolean enabled = !cj.d(busyState);
                            i1.o_2 buttonModifier = v.w1_2.f(v.w1_2.c(modifier, 1.0F), 52, 0.0F, 2);
                            v.n1_2 defaults = p0.o_2.a;
                            // The same color value goes to p0.o_2.f and to the border built by
                            // q.o_2.a with width 1.
                            p0.n_2 buttonColors = p0.o_2.f(0L, p1.y_2.d(4288624950L), composer, 13);
                            q.v_2 border = q.o_2.a(1, p1.y_2.d(4288624950L));
                            // The acknowledge handler is rebuilt when busyState or statusState
                            // changes; briefing is not among its keys.
                            boolean clickChanged = composer.h(busyState) | composer.h(statusState);
                            Object onClick = composer.S();
                            if (clickChanged || onClick == empty) {
                                onClick = new AcknowledgeBriefingFailureAction(busyState, statusState);
                                composer.o0(onClick);
                            }
                            p0.m_2.g((t6.a_2) (u6.h_2) onClick, buttonModifier, enabled, null, buttonColors, border,
                                    null, p5.g2_2.Q1, composer, 806879280, 424);
                        } else {
                            composer.e0(691050944);
                        }
                        composer.r(false);
                        // The last button is always shown. It is enabled only when the status is
                        // finished and cj.d(busyState) is false.
                        boolean enabled = ((PlaybackState) statusState.getValue()).isFinished && !cj.d(busyState);
                        i1.o_2 buttonModifier = v.w1_2.f(v.w1_2.c(modifier, 1.0F), 56, 0.0F, 2);
                        b0.d_2 shape = b0.e_2.a(14);
                        v.n1_2 defaults = p0.o_2.a;
                        // This button is drawn by p0.m_2.b with a shape of 14 and colors from
                        // p0.o_2.a, where the first two buttons use p0.m_2.g.
                        p0.n_2 buttonColors = p0.o_2.a(p1.y_2.d(4288624950L), 0L, 0L, 0L, composer, 14);
                        // Keyed on busyState, statusState and progressState. briefing is not
                        // captured, so a new briefing alone does not rebuild this handler.
                        boolean clickChanged = composer.h(busyState) | composer.h(statusState)
                                | composer.h(progressState);
                        Object onClick = composer.S();
                        if (clickChanged || onClick == empty) {
                            onClick = new BriefingFunctionRef(busyState, statusState, progressState);
                            composer.o0(onClick);
                        }
                        p0.m_2.b((t6.a_2) (u6.h_2) onClick, buttonModifier, enabled, shape, buttonColors, null, null,
                                null, p5.g2_2.R1, composer, 805306416, 480);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 6:
                {
                    // onlineState is read as a Boolean for both the retry and refresh buttons,
                    // while session supplies the status values and the busy and uploading flags.
                    AudioEngine session = (AudioEngine) captured0;
                    RecordingController practice = (RecordingController) captured1;
                    t6.a_2 onDone = (t6.a_2) captured2;
                    s0.f2_2 onlineState = (s0.u0_2) captured3;
                    v.x_2 columnScope = (v.x_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // Full-width column with padding 24 and spacing 12 between children,
                        // opened and filled the same way as the column in case 1.
                        i1.o_2 columnModifier = v.b_2.y(v.w1_2.c(modifier, 1.0F), 24);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.g(12), i1.b_2.p, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 materialized = i1.a_2.c(columnModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(locals, composer, h2.f_2.e);
                        s0.p_2.B(keyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        r3_2.b("\u672c\u8bfe\u8ddf\u8bfb\u5df2\u4fdd\u5b58", null, 0L, d5.g_2.I(23), w2.j_2.j, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                        // completedCount is placed between a fixed prefix and a fixed suffix by
                        // a2.a_2.i. session.status() is called again for each value read
                        // afterwards.
                        r3_2.b(a2.a_2.i(session.status().completedCount, "\u5b8c\u6210 ",
                                " \u53e5\u7ec3\u4e60\u3002\u56de\u542c\u81ea\u5df1\u7684\u58f0\u97f3\uff0c\u80fd\u53d1\u73b0\u6bcf\u4e00\u6b21\u8fdb\u6b65\u3002"),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // historyVersion is taken from speechVersion and historySize from
                        // recordingVersion. Both are plain ints compared through composer.f below.
                        int historyVersion = session.status().speechVersion;
                        int historySize = session.status().recordingVersion;
                        boolean practiceChanged = composer.h(practice);
                        // The submissions list is read again only when historyVersion, historySize
                        // or practice changes. A new value of session.status().history without one of these
                        // changes leaves the kept list in place.
                        boolean historyChanged = composer.f(historyVersion) | practiceChanged
                                | composer.f(historySize);
                        Object remembered = composer.S();
                        if (historyChanged || remembered == empty) {
                            Object submissions;
                            try {
                                submissions = session.status().history;
                            } catch (Throwable error) {
                                submissions = new e6.g_2(error);
                            }
                            // Falls back to an empty list when reading the submissions failed
                            remembered = (List) (submissions instanceof e6.g_2 ? f6.r_2.d : submissions);
                            composer.o0(remembered);
                        }
                        List list = (List) remembered;
                        // With an empty list, the whole submissions section, including the refresh
                        // button, is left out, and only the done and new-round buttons follow.
                        if (!list.isEmpty()) {
                            composer.e0(1195951317);
                            r3_2.b("\u672c\u8bfe\u5df2\u63d0\u4ea4\u7684\u6717\u8bfb\u8bc4\u6d4b", null, 0L, 0L,
                                    w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                            composer.e0(-1762533215);
                            // Each entry's d must be a Number, used as the sentence index, and its
                            // e must be a SentenceSpeechResult or null. Any other type throws ClassCastException.
                            for (e6.f_2 entry : (List<e6.f_2>) list) {
                                int sentenceIndex = ((Number) entry.d).intValue();
                                SentenceSpeechResult assessment = (SentenceSpeechResult) entry.e;
                                // The sentence label places the index between a fixed prefix and
                                // suffix; an index of 3 gives the prefix, 3 and the suffix.
                                String sentenceLabel = a2.a_2.i(sentenceIndex, "\u7b2c ", " \u53e5");
                                long labelSize = d5.g_2.I(13);
                                r3_2.b(sentenceLabel, null, p1.y_2.d(4285102708L), labelSize, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 24960, 0, 262122);
                                if (assessment != null) {
                                    // This branch closes its own group before continue. continue
                                    // skips the failure notice and the r(false) at the end of the
                                    // loop body, so each entry closes exactly one group.
                                    composer.e0(-1097425197);
                                    SentencePracticeKt.EvaluationResultView(assessment, false, false, null, false, false, false, composer, 0, 126);
                                    composer.r(false);
                                    continue;
                                }
                                composer.e0(339635352);
                                r3_2.b("\u63d0\u4ea4\u56de\u6267\u6682\u672a\u8fd4\u56de\uff0c\u539f\u5f55\u97f3\u5df2\u4fdd\u7559\u3002",
                                        null, 0L, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        24582, 0, 262126);
                                // Retry needs the online flag to be true, practice.isRunning() to be
                                // false, and both session.isBusy() and session.isUploading() to be false. The
                                // refresh button below uses the same checks except practice.isRunning().
                                boolean retryEnabled = (Boolean) onlineState.getValue() && !practice.isRunning()
                                        && !session.isBusy() && !session.isUploading();
                                i1.o_2 retryModifier = v.w1_2.f(modifier, 48, 0.0F, 2);
                                // The retry handler n0.e0_2 captures sentenceIndex and practice.
                                // Each row keeps its own handler, and a row whose index changes
                                // gets a new one.
                                boolean retryChanged = composer.j(practice) | composer.f(sentenceIndex);
                                Object onRetry = composer.S();
                                if (retryChanged || onRetry == empty) {
                                    onRetry = new n0.e0_2(sentenceIndex, 3, practice);
                                    composer.o0(onRetry);
                                }
                                p0.m_2.h((t6.a_2) onRetry, retryModifier, retryEnabled, null, null, null,
                                        c1.n_2.d(-1218163630, new RetryMessageFunction(sentenceIndex, 1), composer), composer,
                                        805306416, 504);
                                composer.r(false);
                            }
                            composer.r(false);
                            boolean refreshChanged = composer.j(practice);
                            Object refresh = composer.S();
                            if (refreshChanged || refresh == empty) {
                                // DispatchAction refers to practice's refreshSpeechHistory by name
                                // and descriptor. It is rebuilt only when composer.j reports a
                                // different practice instance.
                                refresh = new DispatchAction(0, practice, RecordingController.class, "refreshSpeechHistory",
                                        "refreshSpeechHistory()V", 0, 0, 12);
                                composer.o0(refresh);
                            }
                            u6.h_2 refreshFunction = (u6.h_2) refresh;
                            boolean refreshEnabled = (Boolean) onlineState.getValue() && !session.isBusy() && !session.isUploading();
                            i1.o_2 refreshModifier = v.w1_2.f(modifier, 48, 0.0F, 2);
                            v.n1_2 defaults = p0.o_2.a;
                            p0.n_2 refreshColors = p0.o_2.g(SentencePracticeKt.ACCENT_COLOR, composer);
                            // The button label comes from StatusMessageAction bound to session,
                            // wrapped by c1.n_2.d under a fixed key.
                            p0.m_2.h((t6.a_2) refreshFunction, refreshModifier, refreshEnabled, null, refreshColors,
                                    null, c1.n_2.d(-1470972489, new StatusMessageAction(session, 0), composer), composer, 805306416,
                                    488);
                        } else {
                            composer.e0(1188772771);
                        }
                        // Closes the group opened by 1195951317 or by 1188772771, whichever branch
                        // ran.
                        composer.r(false);
                        i1.o_2 doneModifier = v.w1_2.c(modifier, 1.0F);
                        v.n1_2 defaults = p0.o_2.a;
                        long accentColor = SentencePracticeKt.ACCENT_COLOR;
                        // onDone is passed as given, without going through S() and o0, and gets
                        // its colors from p0.o_2.a with the accent color.
                        p0.m_2.b(onDone, doneModifier, false, null, p0.o_2.a(accentColor, 0L, 0L, 0L, composer, 14),
                                null, null, null, p5.g2_2.p2_3, composer, 805306416, 492);
                        boolean roundChanged = composer.j(practice);
                        Object newRound = composer.S();
                        if (roundChanged || newRound == empty) {
                            // Same pattern as the refresh action, this time naming practice's
                            // newRound.
                            newRound = new DispatchAction(0, practice, RecordingController.class, "newRound", "newRound()V", 0, 0, 13);
                            composer.o0(newRound);
                        }
                        u6.h_2 newRoundFunction = (u6.h_2) newRound;
                        // New round is disabled while practice.isRunning() is true, whatever the online
                        // state.
                        boolean roundEnabled = !practice.isRunning();
                        i1.o_2 roundModifier = v.w1_2.c(modifier, 1.0F);
                        p0.n_2 roundColors = p0.o_2.f(0L, accentColor, composer, 13);
                        p0.m_2.g((t6.a_2) newRoundFunction, roundModifier, roundEnabled, null, roundColors, null,
                                null, p5.g2_2.q2, composer, 805306416, 488);
                        // Closes the column node opened at the top of this branch.
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 7:
                {
                    String title = (String) captured0;
                    String body = (String) captured1;
                    String actionLabel = (String) captured2;
                    t6.a_2 onAction = (t6.a_2) captured3;
                    v.x_2 columnScope = (v.x_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        i1.l_2 base = i1.l_2.b;
                        // Full-width column with padding values 16 and 14, holding the title, the
                        // body and an optional action button.
                        i1.o_2 columnModifier = v.b_2.z(v.w1_2.c(base, 1.0F), 16, 14);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 materialized = i1.a_2.c(columnModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(locals, composer, h2.f_2.e);
                        s0.p_2.B(keyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        s0.g2_2 typography = w3.a;
                        // Styles h and k are read from the typography value held by w3.a. The
                        // title also passes w2.j_2.i, and the body passes color s from the value
                        // read through p0.k0_2.a.
                        s2.p0_2 titleStyle = ((v3_2) composer.l(typography)).h;
                        r3_2.b(title, null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131006);
                        i1.o_2 bodyModifier = v.b_2.C(base, 0.0F, 5, 0.0F, 0.0F, 13);
                        s2.p0_2 bodyStyle = ((v3_2) composer.l(typography)).k;
                        r3_2.b(body, bodyModifier, ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        // The button is emitted only when actionLabel is non-null, c7.l_2.J0
                        // returns false for it and onAction is non-null. A missing handler hides
                        // the button even when a label is present.
                        if (actionLabel != null && !c7.l_2.J0(actionLabel) && onAction != null) {
                            composer.e0(350753964);
                            // onAction is passed directly as the click handler, and the button
                            // content is SwitchLambda built with actionLabel and kind 15.
                            p0.m_2.g(onAction,
                                    v.w1_2.f(v.b_2.C(v.w1_2.c(base, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), 42, 0.0F, 2),
                                    false, null, null, null, null,
                                    c1.n_2.d(-184508424, new app.practice.SwitchLambda(actionLabel, 15), composer), composer, 805306416, 508);
                        } else {
                            composer.e0(331911575);
                        }
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    t6.p_2 labelProvider = (t6.p_2) captured0;
                    r.d_2 visibility = (r.d_2) captured1;
                    t6.q_2 content = (t6.q_2) captured2;
                    t6.a_2 onClick = (t6.a_2) captured3;
                    r.c_2 itemScope = (r.c_2) scope;
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 2 and 4 of changed are both clear, one of them is set from
                    // composer.h(itemScope): 4 if it reports a change, 2 otherwise. For example,
                    // changed 0 with a reported change becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(itemScope) ? 4 : 2;
                    }
                    // Continuing the example, 4 & 0x13 is 0, which differs from 18, so true is
                    // passed to V; a changed value of 18 passes false.
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        // labelProvider is called with the composer and 0, and its result must be
                        // a String or the cast throws.
                        String label = (String) labelProvider.f(composer, 0);
                        // For a label on which c7.l_2.J0 returns true, u.b_2.c is called with a
                        // fixed message before the call below.
                        if (c7.l_2.J0(label)) {
                            u.b_2.c("Label must not be blank");
                        }
                        // Only checks visibility for null, throwing NullPointerException if it is;
                        // visibility is not passed on.
                        visibility.getClass();
                        Boolean enabled = Boolean.TRUE;
                        // Shifts changed left by 9 and keeps the bits in 0x1c00. For changed 4
                        // this gives 2048 (0x800), and for changed 2 it gives 1024 (0x400).
                        Integer flags = changed << 9 & 0x1c00;
                        // enabled is always Boolean.TRUE here. label, itemScope, content and
                        // onClick are passed through to r.b_2.a.n together with the shifted flags.
                        r.b_2.a.n(label, enabled, itemScope, content, onClick, composer, flags);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Accepts any kind. The caller must place the captured values in the order and types that the
     * chosen case casts them to.
     */
    public LessonContentLambda(Object captured0, Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }
}
