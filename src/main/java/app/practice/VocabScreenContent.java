/*
 * Implements a three-argument composable body whose behaviour depends on kind, using four Object
 * fields plus a MutableState whose meaning also depends on kind. The five-argument constructor
 * always builds kind 2 from a coroutine scope, result callback, Context, dismiss callback and
 * loading state; the six-argument constructor takes a word, its accents, a pronunciation map, a
 * selection state and a playback holder with an explicit kind. Kind 0 builds a kind 1 instance
 * from its own fields and passes it through c1.n_2.d to p0.m_2.c. Each branch casts the fields
 * back to the types its constructor stored.
 */
package app.practice;

import android.content.Context;

import app.learning2.CachedWord;
import app.learning2.WordExample;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import s0.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Composable content shared by several screens: kind 0 wraps the word detail in a sheet,
 * kind 1 renders the word detail column, kind 2 renders the about dialog body.
 */
public final class VocabScreenContent implements t6.q_2 {
    /**
     * Only 0 and 1 fit the six-argument constructor's fields; any other value reaches the default
     * branch, whose first cast to CoroutineScope then throws ClassCastException.
     */
    public final int kind;
    /**
     * first through fourth hold scope, onResult, context and onDismiss for kind 2, and word,
     * accents, pronunciations and playback for kinds 0 and 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds the loading flag for kind 2 and the selection state handed to each ValueSetter for
     * kinds 0 and 1.
     */
    public final MutableState state;

    public VocabScreenContent(CoroutineScope scope, Function1 onResult, Context context, Function0 onDismiss,
            MutableState loading) {
        kind = 2;
        first = scope;
        second = onResult;
        this.third = context;
        this.fourth = onDismiss;
        this.state = loading;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    CachedWord word = (CachedWord) first;
                    List accents = (List) second;
                    LinkedHashMap pronunciations = (LinkedHashMap) this.third;
                    s0.b1_2 playback = (s0.b1_2) this.fourth;
                    x.c_2 sheetScope = (x.c_2) o;
                    s0.e0_2 composer = (s0.e0_2) o1;
                    int flags = (Integer) o2;
                    sheetScope.getClass();
                    // The second argument is false only when bit 4 is set and bit 0 clear, e.g. 16
                    // or 18 give false while 0 and 17 give true; the else path calls composer.Y()
                    // instead of drawing.
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // The inner kind 1 instance gets the same word, accents, pronunciations
                        // and playback plus this.state, so both levels share one selection state.
                        p0.m_2.c(null, b0.e_2.a(18), null, null,
                                c1.n_2.d(-91153693,
                                        new VocabScreenContent(word, accents, pronunciations, this.state, playback, 1),
                                        composer),
                                composer, 196608, 29);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CachedWord word = (CachedWord) first;
                    Iterable accents = (List) second;
                    LinkedHashMap pronunciations = (LinkedHashMap) this.third;
                    s0.b1_2 playback = (s0.b1_2) this.fourth;
                    v.x_2 columnScope = (v.x_2) o;
                    s0.e0_2 composer = (s0.e0_2) o1;
                    int flags = (Integer) o2;
                    columnScope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        i1.l_2 modifier = i1.l_2.b;
                        i1.o_2 columnModifier = v.b_2.y(v.w1_2.c(modifier, 1.0F), 18);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                        // Long.hashCode folds the long as (int)(v ^ (v >>> 32)), e.g. 0x100000002
                        // becomes 3.
                        int columnKeyHash = Long.hashCode(composer.T);
                        c1.l_2 columnLocals = composer.n();
                        i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        // When composer.S is true a node is created from nodeFactory through
                        // composer.m, otherwise composer.r0 is called; the setters below run on
                        // both paths.
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        h2.d_2 setMeasurePolicy = h2.f_2.f;
                        // Measure policy, locals, key hash and modifier are applied in this order,
                        // and the same h2.f_2 setter objects are reused for the row.
                        s0.p_2.B(columnPolicy, composer, setMeasurePolicy);
                        h2.d_2 setLocals = h2.f_2.e;
                        s0.p_2.B(columnLocals, composer, setLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        h2.d_2 setKeyHash = h2.f_2.g;
                        s0.p_2.B(boxedKeyHash, composer, setKeyHash);
                        h2.c_2 applyKeyHash = h2.f_2.h;
                        s0.p_2.x(composer, applyKeyHash);
                        h2.d_2 setModifier = h2.f_2.d;
                        s0.p_2.B(columnMaterialized, composer, setModifier);
                        p0.r3_2.b(word.lexeme, null, 0L, d5.g_2.I(26), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597440, 0, 262062);
                        // ReportUtils.formatPhonetics merges the UK and US IPA strings into one
                        // line of text.
                        LessonMatcher.content(ReportUtils.formatPhonetics(word.ipaUk, word.ipaUs),
                                v.b_2.C(v.w1_2.c(modifier, 1.0F), 0.0F, 5, 0.0F, 0.0F, 13),
                                ((p0.j0_2) composer.l(p0.k0_2.a)).a, 0L, 0, composer, 48, 24);
                        i1.o_2 rowBase = v.w1_2.c(modifier, 1.0F);
                        float largeGap = 10;
                        // largeGap (10) spaces the row from the phonetics and smallGap (8)
                        // separates its children through v.h_2.g; both gaps are reused for the
                        // note and definition.
                        i1.o_2 rowModifier = v.b_2.C(rowBase, 0.0F, largeGap, 0.0F, 0.0F, 13);
                        float smallGap = 8;
                        v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(smallGap), i1.b_2.m, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        c1.l_2 rowLocals = composer.n();
                        i1.o_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(rowPolicy, composer, setMeasurePolicy);
                        s0.p_2.B(rowLocals, composer, setLocals);
                        // The row applies its key hash through AppUtils.applyKeyAndRun, given both
                        // setKeyHash and applyKeyHash, instead of the two separate calls used for
                        // the column.
                        AppUtils.applyKeyAndRun(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        s0.p_2.B(rowMaterialized, composer, setModifier);
                        // On every path each composer.e0 here is matched by one r(false) and each
                        // h0 by a later r(true); this accent group closes before the row does.
                        composer.e0(-1062942712);
                        // One pronunciation button per accent
                        for (AccentSource accent : (Iterable<AccentSource>) accents) {
                            String code = accent.accent;
                            // Each accent code is looked up in pronunciations through f6.v_2.V0
                            // and cast to LearningAssetLookup; its source string decides whether
                            // the button is enabled.
                            LearningAssetLookup pronunciation = (LearningAssetLookup) f6.v_2.V0(code, pronunciations);
                            String phonetic = pronunciation.source;
                            String emptyLabel = code.equals("en-GB") ? "\u6682\u65e0\u82f1\u5f0f\u53d1\u97f3"
                                    : "\u6682\u65e0\u7f8e\u5f0f\u53d1\u97f3";
                            // Only the exact code en-GB selects the first label; every other code
                            // gets the second.
                            String accentLabel = code.equals("en-GB") ? "\u82f1\u5f0f" : "\u7f8e\u5f0f";
                            // Enabled only when phonetic is non-null and c7.l_2.J0 returns false
                            // for it.
                            boolean enabled = !(phonetic == null || c7.l_2.J0(phonetic));
                            if (!(1.0F > 0.0)) {
                                w.a_2.a("invalid weight; must be greater than zero");
                            }
                            v.f1_2 weight = new v.f1_2(1.0F, true);
                            MutableState selected = this.state;
                            // The bitwise | runs all three composer.h checks every time instead of
                            // stopping at the first true one.
                            boolean changed = composer.h(selected) | composer.h(accent) | composer.h(playback);
                            Object cached = composer.S();
                            // A new ValueSetter is made only when a check reports true or
                            // composer.S() returns s0.j_2.a; otherwise the object composer.S()
                            // returned is reused.
                            if (changed || cached == s0.j_2.a) {
                                cached = new ValueSetter(accent, (s0.u0_2) selected, playback, 0);
                                composer.o0(cached);
                            }
                            p0.m_2.g((Function0) cached, weight, enabled, null, null, null, null,
                                    c1.n_2.d(665462334,
                                            new AssessmentContentLambda(pronunciation, accentLabel, phonetic, 3),
                                            composer),
                                    composer, 805306368, 504);
                        }
                        composer.r(false);
                        composer.r(true);
                        String note = word.usageNote;
                        // A null usageNote still calls composer.e0 and composer.r(false), with a
                        // key one lower than the non-null path.
                        if (note == null) {
                            composer.e0(945566416);
                            composer.r(false);
                        } else {
                            composer.e0(945566417);
                            p0.r3_2.b(ReportUtils.formatNote(note), v.b_2.C(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                                    ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 48, 0, 262136);
                            composer.r(false);
                        }
                        String meaning = word.definitionZh;
                        // When definitionZh is null only e0 runs here; the r(false) after the if
                        // closes both branches.
                        if (meaning == null) {
                            composer.e0(945728453);
                        } else {
                            composer.e0(945728454);
                            p0.r3_2.b(meaning, v.b_2.C(modifier, 0.0F, largeGap, 0.0F, 0.0F, 13), 0L, d5.g_2.I(18),
                                    w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060);
                        }
                        composer.r(false);
                        composer.e0(-1493508660);
                        // Each example draws its English text with spacing 12 and d5.g_2.I(14),
                        // then its Chinese line with spacing 3 when present; a non-WordExample
                        // element throws ClassCastException.
                        for (WordExample example : (List<WordExample>) word.examples) {
                            p0.r3_2.b(example.english, v.b_2.C(modifier, 0.0F, 12, 0.0F, 0.0F, 13), 0L,
                                    d5.g_2.I(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                                    262124);
                            String exampleTranslation = example.chinese;
                            if (exampleTranslation == null) {
                                composer.e0(-638158869);
                            } else {
                                composer.e0(-638158868);
                                p0.r3_2.b(exampleTranslation, v.b_2.C(modifier, 0.0F, 3, 0.0F, 0.0F, 13),
                                        ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(13), null, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 24624, 0, 262120);
                            }
                            composer.r(false);
                        }
                        // Closes the examples group opened before the loop, then the column node
                        // with r(true).
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    Function1 onResult = (Function1) second;
                    Context context = (Context) this.third;
                    Function0 onDismiss = (Function0) this.fourth;
                    // The dialog body repeats kind 1's column node sequence, here with alignment
                    // i1.b_2.q and 48 passed to v.u_2.a.
                    x.c_2 dialogScope = (x.c_2) o;
                    s0.e0_2 composer = (s0.e0_2) o1;
                    int flags = (Integer) o2;
                    dialogScope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        i1.l_2 modifier = i1.l_2.b;
                        i1.o_2 columnModifier = v.b_2.A(v.w1_2.c(modifier, 1.0F), 0.0F, 22, 1);
                        i1.e_2 centerAlignment = i1.b_2.q;
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, centerAlignment, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.T);
                        c1.l_2 columnLocals = composer.n();
                        i1.o_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(columnLocals, composer, h2.f_2.e);
                        s0.p_2.B(columnKeyHash, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(columnMaterialized, composer, h2.f_2.d);
                        AssessmentHelper.AppLogo(0, composer);
                        // Two fixed texts follow AppLogo, spaced 12 and 5 below it.
                        p0.r3_2.b("\u6ee1\u5206", v.b_2.C(modifier, 0.0F, 12, 0.0F, 0.0F, 13), 0L, d5.g_2.I(24),
                                w2.j_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
                        p0.r3_2.b("\u5f53\u524d\u7248\u672c v1.0.185", v.b_2.C(modifier, 0.0F, 5, 0.0F, 0.0F, 13),
                                ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 48, 0, 262136);
                        // composer.j checks scope, onResult and context and composer.h checks
                        // onDismiss; any change, or composer.S() returning s0.j_2.a, builds a kind
                        // 2 DispatchTask from them plus loading.
                        boolean changed = composer.j(scope) | composer.j(onResult) | composer.j(context)
                                | composer.h(onDismiss);
                        Object cached = composer.S();
                        MutableState loading = this.state;
                        if (changed || cached == s0.j_2.a) {
                            DispatchTask action = new DispatchTask(scope, loading, onResult, context,
                                    onDismiss, 2);
                            composer.o0(action);
                            cached = action;
                        }
                        // The button stays disabled while a check is running
                        p0.m_2.b((Function0) cached, v.b_2.C(modifier, 0.0F, 14, 0.0F, 0.0F, 13),
                                !(Boolean) loading.getValue(), null, null, null, null, null,
                                c1.n_2.d(1711575811, new SettingsDialogContent((s0.u0_2) loading, 7), composer), composer, 805306416,
                                504);
                        // Closes the column node opened by h0.
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used for kinds 0 and 1; parameters arrive as selected then playback, but playback goes to
     * fourth and selected to state.
     */
    public VocabScreenContent(CachedWord word, List accents, LinkedHashMap pronunciations, MutableState selected,
            s0.b1_2 playback, int kind) {
        this.kind = kind;
        first = word;
        second = accents;
        third = pronunciations;
        state = selected;
        fourth = playback;
    }
}
