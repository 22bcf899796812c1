/*
 * Packs twenty-four three-argument callback bodies into one t6.q_2 implementation: cases 0 through
 * 22 plus a default. The constructor stores an integer case index and one captured object. Each
 * call to e casts that object and the three arguments to the types its case expects, and then runs
 * only that case. Most cases take a scope, a composer and an int flag word, test composer.V, and
 * then either pass the captured data to r3_2.b and other helpers or call composer.Y. Case 1
 * returns a Boolean, cases 4 and 5 return a built i1.o_2, and the rest return the shared unit
 * value, except that case 7 can return null.
 */
package app.tasks;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import p0.r3_2;

import app.practice.AppUtils;
import app.practice.AssessmentHelper;
import app.practice.CompletedAssessment;
import app.practice.CourseDetailScreenKt;
import app.practice.EvaluationUtils;
import app.practice.LocalFirstReportDisplay;
import app.practice.PrivacyComposables;
import app.practice.ResourceKind;
import app.practice.ResourceProvider;
import app.practice.ToolQuizDraftRead;

import app.learning2.AssessmentAttempt;
import app.learning2.AssessmentOption;
import app.learning2.BootstrapPayload;
import app.learning2.CacheMarker;
import app.learning2.CourseDownloadPlan;
import app.learning2.FailedResult;
import app.learning2.LocalTestResult;
import app.learning2.LoginAgreementDocument;
import app.learning2.CacheLoading;
import app.learning2.ReadOnlyResult;
import app.learning2.ReadySessionState;
import app.learning2.ReportPeriod;
import app.learning2.StudentLearningReport;

import app.broad.BroadHistoryRecord;
import app.broad.BroadOption;
import app.broad.BroadPublicCard;

/**
 * Three-argument lambda bodies merged into one class; {@link #caseIndex} selects which body runs.
 */
public final class DispatchLambda implements t6.q_2 {
    /**
     * Chooses the branch of e that runs. Values 0 to 22 select their own case, and any other
     * value, including a negative one, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The single object the chosen case works on. Each case casts it to a different type, so a
     * mismatch between caseIndex and this value fails with ClassCastException only when e is
     * called, not at construction.
     */
    public final Object captured;

    /**
     * Pairs a case index with its captured value. Nothing here checks that the two match.
     */
    public DispatchLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Always builds case 2 around the given m7.b_2. The completion argument is accepted but never
     * stored, so it cannot affect what e does.
     */
    public DispatchLambda(m7.b_2 captured, m7.a_2 completion) {
        this(2, captured);
    }

    /**
     * Runs one body chosen by caseIndex. Arguments a case does not use are ignored, and arguments
     * it does use are cast without checks, so the caller must pass the types that case expects.
     */
    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        // Marker value that the composer cases compare against what composer.S returns, to tell
        // whether a cached slot still needs a value built and stored with composer.o0.
        s0.c_2 empty = s0.j_2.a;
        // Base modifier that several cases start from before adding padding or weight.
        i1.l_2 modifier = i1.l_2.b;
        // Shared value returned by every case that has no result of its own.
        e6.l_2 unit = e6.l_2.a;
        Object captured = this.captured;
        switch (caseIndex) {
            // Hands the Throwable in arg1 to the captured b7.n_2 through g. arg2 and arg3 are not
            // read.
            case 0:
                {
                    b7.n_2 continuation = (b7.n_2) captured;
                    Throwable cause = (Throwable) arg1;
                    continuation.g(cause);
                    return unit;
                }
            // Takes a start, an end and a flag from the three arguments and returns whether a new
            // range was applied. It is true only when manager.x is set, the range differs from the
            // current one, and both ends fit the text; every other path returns false.
            case 1:
                {
                    l0.f_2 manager = (l0.f_2) captured;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    boolean isOriginal = (Boolean) arg3;
                    // When the flag is false, each end is first mapped through manager.z.j, and
                    // the two ends are mapped independently of each other.
                    if (!isOriginal) {
                        start = manager.z.j(start);
                    }
                    if (!isOriginal) {
                        end = manager.z.j(end);
                    }
                    boolean changed = true;
                    if (manager.x) {
                        long selection = manager.u.b;
                        int index = s2.o0_2.c;
                        // The current range is packed into one long, with the start in the high 32
                        // bits and the end in the low 32. For example, (3L << 32) | 7 unpacks to
                        // start 3 and end 7. Passing the same two values leaves changed false and
                        // touches nothing.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xFFFFFFFFL)) {
                            int min = Math.min(start, end);
                            c0.y0_2 none = c0.y0_2.None;
                            // Both ends must lie in 0..length of manager.u.a.e, and the end may
                            // equal the length. For a 5-character text, (2, 5) passes and (2, 6)
                            // or (-1, 3) fails.
                            if (min >= 0 && Math.max(start, end) <= manager.u.a.e.length()) {
                                // Only a mapped range that is not collapsed calls
                                // manager.A.h(true). An unmapped range, or one with start equal to
                                // end, resets manager.A through t(false) and q(None) instead.
                                if (!isOriginal && start != end) {
                                    manager.A.h(true);
                                } else {
                                    n0.y1_2 state = manager.A;
                                    state.t(false);
                                    state.q(none);
                                }
                                // Builds an x2.w_2 from the same text with the new start and end
                                // and hands it to manager.v.v.g. This runs only after the bounds
                                // check has passed.
                                manager.v.v.g(new x2.w_2(manager.u.a, s2.f0_2.b(start, end), null));
                            } else {
                                // On an out-of-range pair, manager.A is reset just as in the
                                // collapsed case, but no new value is passed on and the result is
                                // false.
                                n0.y1_2 state = manager.A;
                                state.t(false);
                                state.q(none);
                                changed = false;
                            }
                        } else {
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            // Clears the field reached through the static handle m7.b_2.h on the captured object,
            // and only then calls g(null) on it, so g already sees the cleared field.
            case 2:
                {
                    m7.b_2 mutex = (m7.b_2) captured;
                    m7.b_2.h.set(mutex, null);
                    mutex.g(null);
                    return unit;
                }
            // Calls c() on the captured m7.f_2 and ignores all three arguments.
            case 3:
                {
                    m7.f_2 releasable = (m7.f_2) captured;
                    releasable.c();
                    return unit;
                }
            // Builds a modifier from arg1 inside a group opened by composer.e0 and closed by
            // composer.r(false). Three values are cached in composer slots in a fixed order, and
            // that order must stay the same on every call for the slots to line up.
            case 4:
                {
                    n0.e1_2 ownerCapture = (n0.e1_2) captured;
                    i1.o_2 modifierArg = (i1.o_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    ((Integer) arg3).getClass();
                    composer.e0(-1914520728);
                    e3.c_2 density = (e3.c_2) composer.l(i2.n1_2.h);
                    // The size holder is built only once, when the slot still holds the empty
                    // marker, and starts from an e3.l_2 of 0L.
                    Object remembered = composer.S();
                    if (remembered == empty) {
                        remembered = s0.p_2.v(new e3.l_2(0L));
                        composer.o0(remembered);
                    }
                    s0.u0_2 sizeState = (s0.u0_2) remembered;
                    // The owner callback is rebuilt when composer.j reports a change for the
                    // captured owner or the slot is empty. Otherwise the stored c.f_2 (tag 10) is
                    // reused together with the same size holder.
                    boolean ownerChanged = composer.j(ownerCapture);
                    Object rememberedCallback = composer.S();
                    if (ownerChanged || rememberedCallback == empty) {
                        rememberedCallback = new c.f_2(10, ownerCapture, sizeState);
                        composer.o0(rememberedCallback);
                    }
                    t6.a_2 ownerCallback = (t6.a_2) rememberedCallback;
                    // The update callback depends on density, so it is rebuilt when composer.h
                    // reports a new density. Tag 0 distinguishes it from case 5, which uses tag 2.
                    boolean densityChanged = composer.h(density);
                    Object rememberedUpdate = composer.S();
                    if (densityChanged || rememberedUpdate == empty) {
                        rememberedUpdate = new n0.i1_2(density, sizeState, 0);
                        composer.o0(rememberedUpdate);
                    }
                    t6.l_2 updateCallback = (t6.l_2) rememberedUpdate;
                    o.m_2 batchUpdateKey = n0.z0_2.a;
                    // Both cached callbacks are wrapped in a ScreenLambda with tag 2 and combined
                    // with the incoming modifier. batchUpdateKey above is read but not used.
                    i1.o_2 composedModifier = i1.a_2.a(modifierArg, new app.screen.ScreenLambda(2, ownerCallback, updateCallback));
                    composer.r(false);
                    return composedModifier;
                }
            // Same structure as case 4, but the owner is an n0.y1_2, the group key differs, and
            // the tags passed to c.f_2 and n0.i1_2 are 12 and 2 instead of 10 and 0.
            case 5:
                {
                    n0.y1_2 ownerCapture = (n0.y1_2) captured;
                    i1.o_2 modifierArg = (i1.o_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    ((Integer) arg3).getClass();
                    composer.e0(1980580247);
                    e3.c_2 density = (e3.c_2) composer.l(i2.n1_2.h);
                    Object remembered = composer.S();
                    if (remembered == empty) {
                        remembered = s0.p_2.v(new e3.l_2(0L));
                        composer.o0(remembered);
                    }
                    s0.u0_2 sizeState = (s0.u0_2) remembered;
                    boolean ownerChanged = composer.j(ownerCapture);
                    Object rememberedCallback = composer.S();
                    // The rebuild rule matches case 4: a changed owner or an empty slot creates a
                    // new c.f_2, otherwise the stored one is reused.
                    if (ownerChanged || rememberedCallback == empty) {
                        rememberedCallback = new c.f_2(12, ownerCapture, sizeState);
                        composer.o0(rememberedCallback);
                    }
                    t6.a_2 ownerCallback = (t6.a_2) rememberedCallback;
                    boolean densityChanged = composer.h(density);
                    Object rememberedUpdate = composer.S();
                    if (densityChanged || rememberedUpdate == empty) {
                        rememberedUpdate = new n0.i1_2(density, sizeState, 2);
                        composer.o0(rememberedUpdate);
                    }
                    t6.l_2 updateCallback = (t6.l_2) rememberedUpdate;
                    o.m_2 batchUpdateKey = n0.z0_2.a;
                    i1.o_2 composedModifier = i1.a_2.a(modifierArg, new app.screen.ScreenLambda(2, ownerCallback, updateCallback));
                    composer.r(false);
                    return composedModifier;
                }
            // Lays out a padded column holding three lines taken from the captured ReadOnlyResult:
            // title, status and a score line.
            case 6:
                {
                    ReadOnlyResult result = (ReadOnlyResult) captured;
                    v.x_2 scope = (v.x_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // flags & 1 is passed along with a test on bits 0 and 4. For flags = 16 the
                    // masked value equals 16, so the second argument is false; for flags = 17 it
                    // is 17, so it is true. When V returns false, only composer.Y runs.
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        i1.o_2 padded = v.b_2.y(modifier, 16);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                        // Steps shared by every column or row case: compute the key and locals,
                        // then branch on composer.S to call m(factory) or r0(). The five s0.p_2
                        // calls follow in this order, and the body ends with composer.r(true) to
                        // match composer.h0.
                        int compositeKey = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 materialized = i1.a_2.c(padded, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(locals, composer, h2.f_2.e);
                        s0.p_2.B(compositeKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        r3_2.b(result.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        r3_2.b(result.status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        Number finalScore = result.finalScore;
                        // With a score, the line is its double value, a slash and the total. For
                        // example, an Integer 85 with a total of 100 gives "85.0 / 100". A null
                        // score gives the fixed fallback text instead.
                        r3_2.b(finalScore != null ? finalScore.doubleValue() + " / " + result.totalPoints : "暂无最终成绩",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Picks a label from the captured CacheMarker and passes it to r3_2.b with a
            // d5.g_2.I(12) argument.
            case 7:
                {
                    CacheMarker playback = (CacheMarker) captured;
                    v.t1_2 scope = (v.t1_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // CacheLoading (the loading state) is tested by equality through u6.j_2.a before the two
                        // instanceof checks, so its label wins if more than one test could match.
                        String capturedString = u6.j_2.a(playback, CacheLoading.INSTANCE) ? "播放中" : (playback instanceof ReadySessionState) ? "播放例句" : (playback instanceof FailedResult) ? "重试播放" : null;
                        // If no test matched, q1.d_2.c() is called and e returns null instead of
                        // unit, so r3_2.b is not reached.
                        if (capturedString == null) {
                            q1.d_2.c();
                            return null;
                        }
                        r3_2.b(capturedString, null, 0L, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262126);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Shows an error panel for the captured draft, using its error text and its retry
            // callback.
            case 8:
                {
                    ToolQuizDraftRead capturedDraft = (ToolQuizDraftRead) captured;
                    x.c_2 itemScope = (x.c_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    itemScope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        String errorMessage = capturedDraft.error;
                        // getClass on the error text throws NullPointerException when error is
                        // null, so a draft reaching this case must carry a message.
                        errorMessage.getClass();
                        EvaluationUtils.errorPanel("暂时无法恢复备忘复习", errorMessage, null, "重试",
                                capturedDraft.retry, composer, 3078, 4);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Reads one StudentLearningReport out of the cached map through f6.v_2.V0(1, ...). Its
            // period bounds and the current attempt count are then joined into one line, placed
            // with 12 of padding and coloured from the s field of the colour scheme.
            case 9:
                {
                    LocalFirstReportDisplay display = (LocalFirstReportDisplay) captured;
                    x.c_2 itemScope = (x.c_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    itemScope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        Map cached = display.cached;
                        // The value found is cast straight to StudentLearningReport, and report,
                        // period and comparison.current are dereferenced without null checks.
                        StudentLearningReport report = (StudentLearningReport) f6.v_2.V0(1, cached);
                        ReportPeriod period = report.period;
                        String from = period.from;
                        String to = period.to;
                        int answerCount = report.comparison.current.attempts;
                        // Pieces are joined in order: prefix, from, separator, to, comma, then the
                        // attempt count and the suffix. For example, 42 attempts appear as "42
                        // 次答题。" at the end.
                        r3_2.b(AppUtils.appendIntAndString(a2.a_2.s("历史统计（不计入今日）：",
                                from, " 至 ", to, "，"), answerCount, " 次答题。"), v.b_2.y(modifier, 12),
                                ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48,
                                0, 262136);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Opens a plain column on the base modifier and runs the captured c1.h_2 content
            // inside it through f(composer, 0).
            case 10:
                {
                    c1.h_2 content = (c1.h_2) captured;
                    v.x_2 scope = (v.x_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 materialized = i1.a_2.c(modifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(locals, composer, h2.f_2.e);
                        s0.p_2.B(compositeKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        // The content runs after the five s0.p_2 setup calls and before
                        // composer.r(true), so it is placed inside the column.
                        content.f(composer, 0);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Shows one info row whose value is the size of the captured list followed by a unit
            // character. A list of 3 gives "3项", and an empty list gives "0项".
            case 11:
                {
                    List sections = (List) captured;
                    x.c_2 itemScope = (x.c_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    itemScope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        AssessmentHelper.infoRow("隐私申请", sections.size() + "项", composer, 6);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Shows a button whose action comes from a cached ResourceProvider, followed by a
            // fixed note drawn at size 12 with a colour from p1.y_2.d.
            case 12:
                {
                    Context context = (Context) captured;
                    x.c_2 itemScope = (x.c_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    itemScope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // The provider is rebuilt with mode 1 when composer.j reports a different
                        // Context or the slot is still empty, so a new Context never reuses the
                        // old provider.
                        boolean changedState = composer.j(context);
                        Object contextCapture = composer.S();
                        if (changedState || contextCapture == empty) {
                            contextCapture = new ResourceProvider(context, 1);
                            composer.o0(contextCapture);
                        }
                        p0.m_2.h((t6.a_2) contextCapture, null, false, null, null, null,
                                PrivacyComposables.websiteButtonContent, composer, 805306368, 510);
                        r3_2.b("需在官网登录本人账号，申请与取消均由本人确认。",
                                null, p1.y_2.d(4284773515L), d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24966, 0, 262122);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Shows one answer option as its key, a period and a space, then its text, for example
            // key "A" and text "Paris" give "A. Paris". It uses weight 1.0 and a size argument of
            // 17.
            case 13:
                {
                    AssessmentOption optionCapture = (AssessmentOption) captured;
                    v.t1_2 scope = (v.t1_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        r3_2.b(a2.a_2.m(optionCapture.key, ". ", optionCapture.text), v.w1_2.c(modifier, 1.0F), 0L,
                                d5.g_2.I(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Lays out a column spaced by v.h_2.g(7) with 18 of padding. It holds the title, the
            // course title, an optional chapter line, the score line and a time line.
            case 14:
                {
                    LocalTestResult result = (LocalTestResult) captured;
                    v.x_2 scope = (v.x_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        i1.o_2 padded = v.b_2.y(modifier, 18);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.g(7), i1.b_2.p, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 materialized = i1.a_2.c(padded, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(locals, composer, h2.f_2.e);
                        s0.p_2.B(compositeKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        // The title goes through CourseDetailScreenKt.joinDistinctParts before
                        // display and is drawn bold at size 19.
                        String topTitle = CourseDetailScreenKt.joinDistinctParts(result.title);
                        long titleSize = d5.g_2.I(19);
                        w2.j_2 bold = w2.j_2.j;
                        r3_2.b(topTitle, null, 0L, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                        String courseTitle = result.courseTitle;
                        s0.g2_2 colorSchemeLocal = p0.k0_2.a;
                        r3_2.b(courseTitle, null, ((p0.j0_2) composer.l(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                        String chapterTitle = result.chapterTitle;
                        // A null chapter title, or one for which c7.l_2.J0 returns true, is
                        // treated as absent.
                        if (chapterTitle == null || c7.l_2.J0(chapterTitle)) {
                            chapterTitle = null;
                        }
                        // Each branch opens its own group key, which differ by one, and both are
                        // closed by the same composer.r(false). This keeps slot positions separate
                        // whether or not the chapter line is present.
                        if (chapterTitle == null) {
                            composer.e0(-176189849);
                        } else {
                            composer.e0(-176189848);
                            r3_2.b(chapterTitle, null, ((p0.j0_2) composer.l(colorSchemeLocal)).a, d5.g_2.I(13), null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 24576, 0, 262122);
                        }
                        composer.r(false);
                        int scorePercent = result.getScorePercent();
                        int correctCount = result.correctCount;
                        int totalCount = result.totalCount;
                        // The score line is built by a2.a_2.q from the percent, the correct count
                        // and three fixed pieces; the total count is appended last before
                        // toString.
                        r3_2.b(a2.a_2.q(scorePercent, correctCount, "得分 ", " · 答对 ", "/").append(totalCount).toString(),
                                null, 0L, d5.g_2.I(23), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                        // The last line joins the formatted completion time, a separator and the
                        // formatted elapsed seconds, drawn at size 12 with a fixed colour.
                        r3_2.b(a2.a_2.m(AssessmentHelper.formatTimestamp(result.completedAtMillis), " · 用时 ",
                                AssessmentHelper.formatElapsed(result.elapsedSeconds)), null,
                                p1.y_2.d(4286020482L), d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24960, 0, 262122);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Shows the payload user's name bold at size 18, using the q colour of the scheme,
            // then a header spacer. payload.user is dereferenced without a null check.
            case 15:
                {
                    BootstrapPayload payload = (BootstrapPayload) captured;
                    v.o0_2 scope = (v.o0_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        r3_2.b(payload.user.name, null, ((p0.j0_2) composer.l(p0.k0_2.a)).q, d5.g_2.I(18), w2.j_2.i, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        EvaluationUtils.headerSpacer(0, composer);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Reads the attempt from the captured CompletedAssessment before any composer call,
            // then lays out a full-width row with 20 of padding holding two stat rows.
            case 16:
                {
                    AssessmentAttempt attempt = ((CompletedAssessment) captured).attempt;
                    v.x_2 scope = (v.x_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        i1.o_2 padded = v.b_2.y(v.w1_2.c(modifier, 1.0F), 20);
                        v.s1_2 rowPolicy = v.r1_2.a(v.h_2.e, i1.b_2.m, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 materialized = i1.a_2.c(padded, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(rowPolicy, composer, h2.f_2.f);
                        s0.p_2.B(locals, composer, h2.f_2.e);
                        s0.p_2.B(compositeKey, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        // The pending count is shown through String.valueOf, and the elapsed
                        // seconds go through formatDuration, which is a different formatter from
                        // the formatElapsed used in case 14.
                        AssessmentHelper.statRow("待评题数", String.valueOf(attempt.pendingCount), composer, 6);
                        AssessmentHelper.statRow("真实用时", AssessmentHelper.formatDuration(attempt.elapsedSeconds), composer, 6);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // The button label depends only on plan.update: true gives the update label and false
            // gives the download label.
            case 17:
                {
                    CourseDownloadPlan plan = (CourseDownloadPlan) captured;
                    v.t1_2 scope = (v.t1_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        r3_2.b(plan.update ? "确认更新" : "开始下载", null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Wraps the agreement title in book-title brackets by passing 《 and 》 to
            // AppUtils.concat on either side, and draws it with weight w2.j_2.i.
            case 18:
                {
                    LoginAgreementDocument document = (LoginAgreementDocument) captured;
                    v.t1_2 scope = (v.t1_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        r3_2.b(AppUtils.concat("《", document.title, "》"), null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 1572864, 0, 262078);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Brackets the resource title the same way as case 18 but passes a size of 12 and no
            // weight.
            case 19:
                {
                    ResourceKind resource = (ResourceKind) captured;
                    v.t1_2 scope = (v.t1_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        r3_2.b(AppUtils.concat("《", resource.title, "》"), null, 0L, d5.g_2.I(12), null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262126);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Passes the option text to r3_2.b unchanged, with every other argument left at its
            // default.
            case 20:
                {
                    BroadOption option = (BroadOption) captured;
                    v.t1_2 scope = (v.t1_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        r3_2.b(option.optionText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Passes the card's unknownText to r3_2.b unchanged.
            case 21:
                {
                    BroadPublicCard card = (BroadPublicCard) captured;
                    v.t1_2 scope = (v.t1_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        r3_2.b(card.unknownText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Builds one summary line from the record: start time, then the observed count, then a
            // fixed suffix.
            case 22:
                {
                    BroadHistoryRecord record = (BroadHistoryRecord) captured;
                    v.t1_2 scope = (v.t1_2) arg1;
                    s0.e0_2 composer = (s0.e0_2) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // A new SimpleDateFormat is created on every call with the device's
                        // default locale and time zone, so the same startedMillis can print
                        // differently on devices set to different zones.
                        r3_2.b(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(record.startedMillis))
                                + " · 已答 " + record.observed + " 项 · 查看保留结果",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Handles every caseIndex outside 0 to 22. Only arg2 is read; arg1 and arg3 are
            // ignored.
            default:
                {
                    c0.p1_2 handle = (c0.p1_2) captured;
                    c2.v_2 coordinates = (c2.v_2) arg2;
                    long constraints = coordinates.c;
                    // Field c of the coordinates is passed as a long together with n0.d0_2.d to
                    // handle.e.b.
                    handle.e.b(constraints, n0.d0_2.d);
                    return unit;
                }
        }
    }
}
