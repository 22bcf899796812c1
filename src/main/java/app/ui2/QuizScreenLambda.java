/*
 * Packs up to three captured values and an integer kind into one two-argument callback, and f runs
 * the branch that kind selects. Most branches treat first as a composer and second as an Integer.
 * They either forward the captured values to a screen helper, or they emit a layout node inline,
 * guarded by composer.V with composer.Y as the fallback. Case 2 routes a chapter to one of three
 * callbacks by mode name, and case 11 hands a capture result to a Handler. The default case
 * forwards a scroll remainder and adds up how much was taken. Case 14 loads history records under
 * a store lock and flags the ones matching finished attempts, returning the list or null.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import recording.CaptureSession;
import app.broad.BroadHistoryRecord;
import app.broad.BroadReceipt;
import app.broad.HistoryLoader;
import app.broad.RoundState;
import app.broad.TrialHistory;
import app.broad.TrialStore;
import app.broad.BroadSyncStore;
import app.identity.CallFactory;
import app.learning2.AssessmentAttempt;
import app.learning2.CachedChapter;
import app.learning2.AppReleasePolicy;
import app.practice.NavigateRouteAction;
import app.practice.AssessmentContentLambda;
import app.practice.AssessmentHelper;
import app.practice.AssessmentViewModel;
import app.practice.AudioRecorderImpl;
import app.practice.CompletedAssessment;
import app.practice.CourseDetailScreenKt;
import app.practice.EvaluationUtils;
import app.practice.PcmCaptureTask;
import app.practice.ReportUtils;
import app.practice.SentenceSpeechPcmCaptureOutcome;
import app.practice.StateResetter;
import app.practice.SyncState;
import app.tasks.DispatchLambda;
import app.screen.ScreenLambda;
import app.store.TrialStores;

import p0.g3_2;
import p0.r3_2;

public final class QuizScreenLambda implements t6.p_2 {
    /**
     * Selects the switch branch in f. The three Object fields have no fixed type; each branch
     * casts them to what it needs, so the constructor's kind and arguments must agree with that
     * branch's casts.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Always builds kind 14 and ignores the long. The arguments are stored so that case 14 reads
     * isActive from firstArg, context from secondArg and request from thirdArg.
     */
    public QuizScreenLambda(long ignored, Context context, String request, t6.a_2 isActive) {
        this.kind = 14;
        this.firstArg = isActive;
        this.secondArg = context;
        this.thirdArg = request;
    }

    /**
     * Every branch returns unit except case 14, which returns the rebuilt record list or null. Any
     * kind outside 0 to 14 falls through to the default scroll branch.
     */
    @Override
    public final Object f(Object first, Object second) {
        int currentKind = kind;
        // empty is the marker compared against composer.S() results to decide whether a cached
        // object must be created.
        s0.c_2 empty = s0.j_2.a;
        e6.l_2 unit = e6.l_2.a;
        Object thirdValue = thirdArg;
        Object secondValue = secondArg;
        Object firstValue = firstArg;
        switch (currentKind) {
            case 0:
                {
                    i1.o_2 modifier = (i1.o_2) firstValue;
                    n0.y1_2 sheetState = (n0.y1_2) secondValue;
                    c1.h_2 content = (c1.h_2) thirdValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    ContentKt.Content(modifier, sheetState, content, composer, s0.p_2.C(385));
                    return unit;
                }
            case 1:
                {
                    i1.o_2 modifier = (i1.o_2) firstValue;
                    s0.u0_2 sizeState = (s0.u0_2) secondValue;
                    c1.h_2 content = (c1.h_2) thirdValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    int intValue = (Integer) second;
                    // Only when composer.V returns true is the node emitted. Otherwise composer.Y
                    // runs and nothing is built.
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.S();
                        // The StateUpdater is created only when the slot holds the empty marker.
                        // Unlike later branches, there is no change check on sizeState, so an
                        // instance already stored in the slot is reused.
                        if (remembered == empty) {
                            remembered = new StateUpdater(sizeState, 3);
                            composer.o0(remembered);
                        }
                        i1.o_2 tracked = f2.z_2.m(modifier, (kotlin.jvm.functions.Function1) remembered);
                        f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.d, true);
                        int hashCode = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materialized = i1.a_2.c(tracked, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        // The node is opened by h0 and closed by r(true), with content drawn in
                        // between. composer.S chooses between m(factory) and r0, and the five B/x
                        // calls then set the measure policy, locals map, hash, the h2.f_2.h slot
                        // and the modifier. Cases 8 and 9 and StatusLambda repeat this exact
                        // sequence, differing only in policy and modifier.
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(hashCode, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        content.f(composer, 0);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    t6.l_2 onRecognition = (t6.l_2) firstValue;
                    t6.l_2 onSpelling = (t6.l_2) secondValue;
                    t6.l_2 onPronunciation = (t6.l_2) thirdValue;
                    CachedChapter chapter = (CachedChapter) first;
                    String mode = (String) second;
                    chapter.getClass();
                    mode.getClass();
                    // Each hash test is backed by an equals check, so a different string with a
                    // colliding hash dispatches nothing. Any mode other than the three names also
                    // falls through, and unit is returned without calling a callback.
                    int hashCode = mode.hashCode();
                    if (hashCode != -2124470854) {
                        if (hashCode != -521036971) {
                            if (hashCode == 440369079 && mode.equals("recognition")) {
                                onRecognition.g(chapter);
                            }
                        } else if (mode.equals("pronunciation")) {
                            onPronunciation.g(chapter);
                        }
                    } else if (mode.equals("spelling")) {
                        onSpelling.g(chapter);
                    }
                    return unit;
                }
            case 3:
                {
                    String label = (String) secondValue;
                    String value = (String) thirdValue;
                    i1.o_2 modifier = (i1.o_2) firstValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    CourseDetailScreenKt.showLabel(label, value, modifier, composer, s0.p_2.C(49));
                    return unit;
                }
            case 4:
                {
                    CachedChapter chapter = (CachedChapter) firstValue;
                    s0.u0_2 dialogState = (s0.u0_2) secondValue;
                    String label = (String) thirdValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    int intValue = (Integer) second;
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        // The button is enabled only for a non-null chapter with at least one
                        // word. A null chapter short-circuits before words is read.
                        boolean enabled = chapter != null && !chapter.words.isEmpty();
                        i1.o_2 modifier = v.w1_2.e(v.b_2.z(v.w1_2.c(i1.l_2.b, 1.0F), 15, 9), 46);
                        b0.d_2 shape = b0.e_2.a(8);
                        boolean changed = composer.h(dialogState);
                        Object remembered = composer.S();
                        // A new StateResetter is built when composer.h(dialogState) returns true
                        // or the slot is still empty, and it is stored with o0. Otherwise the
                        // earlier instance is reused.
                        if (changed || remembered == empty) {
                            remembered = new StateResetter(dialogState, 1);
                            composer.o0(remembered);
                        }
                        p0.m_2.b((t6.a_2) remembered, modifier, enabled, shape, null, null, null, null,
                                c1.n_2.d(1710487759, new ScreenLambda(6, chapter, label), composer), composer, 805306416, 496);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 5:
                {
                    String firstText = (String) firstValue;
                    String secondText = (String) secondValue;
                    String thirdText = (String) thirdValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    AssessmentHelper.SummaryHeader(firstText, secondText, thirdText, composer, s0.p_2.C(1));
                    return unit;
                }
            case 6:
                {
                    String label = (String) secondValue;
                    t6.l_2 onClick = (t6.l_2) thirdValue;
                    i1.o_2 modifier = (i1.o_2) firstValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    AssessmentHelper.HeaderButton(label, onClick, modifier, composer, s0.p_2.C(385));
                    return unit;
                }
            case 7:
                {
                    AssessmentViewModel viewModel = (AssessmentViewModel) firstValue;
                    String label = (String) secondValue;
                    t6.l_2 onAction = (t6.l_2) thirdValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    AssessmentHelper.renderLoginState(viewModel, label, onAction, composer, s0.p_2.C(1));
                    return unit;
                }
            case 8:
                {
                    AppReleasePolicy item = (AppReleasePolicy) firstValue;
                    t6.a_2 onFirst = (t6.a_2) secondValue;
                    t6.a_2 onSecond = (t6.a_2) thirdValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    int intValue = (Integer) second;
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        // The node's modifier is v.w1_2.c rather than a captured modifier. Its
                        // only child is a p0.m_2.c container whose content is the
                        // AssessmentContentLambda of kind 7 over item and both callbacks.
                        v.e0_2 fillMax = v.w1_2.c;
                        f2.s0_2 measurePolicy = v.n_2.d(i1.b_2.h, false);
                        int hashCode = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materialized = i1.a_2.c(fillMax, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(hashCode, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        p0.m_2.c(null, ((p0.b3_2) composer.l(p0.c3_2.a)).d, null, null,
                                c1.n_2.d(1118087507, new AssessmentContentLambda(item, onFirst, onSecond, 7), composer), composer, 196608, 29);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 9:
                {
                    CompletedAssessment completed = (CompletedAssessment) firstValue;
                    t6.l_2 onAction = (t6.l_2) secondValue;
                    String actionLabel = (String) thirdValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    int intValue = (Integer) second;
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        // The column uses a scroll modifier built from q.o_2.p(composer), so all
                        // children below (badge, titles, card, notice, summary, details, two
                        // buttons) sit in one scrolling column.
                        i1.o_2 scrollModifier = q.o_2.q(v.w1_2.c, q.o_2.p(composer), true);
                        i1.e_2 horizontalAlignment = i1.b_2.q;
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.d, horizontalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        c1.l_2 localMap = composer.n();
                        i1.o_2 materialized = i1.a_2.c(scrollModifier, composer);
                        h2.g_2.b.getClass();
                        h2.e_2 factory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                        s0.p_2.B(localMap, composer, h2.f_2.e);
                        s0.p_2.B(hashCode, composer, h2.f_2.g);
                        s0.p_2.x(composer, h2.f_2.h);
                        s0.p_2.B(materialized, composer, h2.f_2.d);
                        b0.d_2 circle = b0.e_2.a;
                        s0.g2_2 schemeLocal = p0.k0_2.a;
                        long badgeColor = ((p0.j0_2) composer.l(schemeLocal)).c;
                        i1.l_2 companion = i1.l_2.b;
                        // The badge is drawn with size 74 in the circle shape, tinted with field c
                        // of the scheme read from p0.k0_2.a.
                        g3_2.a(v.w1_2.j(companion, 74), circle, badgeColor, 0L, 0.0F, 0.0F, null, ReportUtils.badgeContent, composer, 12582918, 120);
                        AssessmentAttempt attempt = completed.attempt;
                        String title = ReportUtils.titleOf(attempt);
                        float topPadding;
                        // The same value 20 serves as the title's top padding and as the card's
                        // corner size passed to b0.e_2.a below. Changing one here changes both.
                        float cornerSize = topPadding = 20;
                        r3_2.b(title, v.b_2.C(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), 0L, d5.g_2.I(24), w2.j_2.j, 0L, new d3.k_2(3),
                                0L, 0, false, 0, 0, null, composer, 1597488, 0, 261036);
                        // The assessment title sits 10 below the attempt title and is tinted with
                        // scheme field s, the same tint used for the notice text further down.
                        r3_2.b(completed.assessment.title, v.b_2.C(companion, 0.0F, 10, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(schemeLocal)).s, 0L, null, 0L,
                                new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 261112);
                        i1.o_2 cardModifier = v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 24, 0.0F, 0.0F, 13);
                        p0.x_2 cardColors = p0.m_2.j(((p0.j0_2) composer.l(schemeLocal)).r, composer, 0);
                        // The card body is a DispatchLambda of kind 16 over the whole completed
                        // assessment, not only its attempt.
                        p0.m_2.c(cardModifier, b0.e_2.a(cornerSize), cardColors, null, c1.n_2.d(412291017, new DispatchLambda(16, completed), composer), composer,
                                196614, 24);
                        // The fixed notice text is drawn 16 below the card. It is followed by the
                        // summary and details views, which both read the attempt.
                        r3_2.b("\u8bc4\u5206\u5b8c\u6210\u540e\u4f1a\u663e\u793a\u6700\u7ec8\u6210\u7ee9\uff1b\u7cfb\u7edf\u8bc4\u5206\u5931\u8d25\u65f6\u4e0d\u4f1a\u751f\u6210\u4f2a\u9020\u5206\u6570\u3002",
                                v.b_2.C(companion, 0.0F, 16, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(schemeLocal)).s, 0L, null, 0L,
                                new d3.k_2(3), 0L, 0, false, 0, 0, null, composer, 54, 0, 261112);
                        ReportUtils.ResultSummary(attempt, composer, 0);
                        ReportUtils.ResultDetails(attempt, composer, 0);
                        // Two separate NavigateRouteAction wrappers over onAction are cached, with
                        // codes 7 and 8. Each has its own S() read and o0 write, and both are
                        // rebuilt when composer.h(onAction) returns true. The first drives the
                        // full-width button 18 below the details; the second drives the labelled
                        // ActionButton 26 below.
                        boolean changed = composer.h(onAction);
                        Object remembered = composer.S();
                        if (changed || remembered == empty) {
                            remembered = new NavigateRouteAction(onAction, 7);
                            composer.o0(remembered);
                        }
                        p0.m_2.g((t6.a_2) remembered, v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 18, 0.0F, 0.0F, 13), false, null, null,
                                null, null, ReportUtils.buttonContent, composer, 805306416, 508);
                        boolean changedAgain = composer.h(onAction);
                        Object rememberedAgain = composer.S();
                        if (changedAgain || rememberedAgain == empty) {
                            rememberedAgain = new NavigateRouteAction(onAction, 8);
                            composer.o0(rememberedAgain);
                        }
                        EvaluationUtils.ActionButton(actionLabel, (t6.a_2) rememberedAgain, v.b_2.C(companion, 0.0F, 26, 0.0F, 0.0F, 13), false, composer, 384);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 10:
                {
                    c2.a0_2 node = (c2.a0_2) firstValue;
                    List items = (List) secondValue;
                    s0.a1_2 hoveredIndex = (s0.a1_2) thirdValue;
                    c2.v_2 pointer = (c2.v_2) first;
                    ((Float) second).getClass();
                    pointer.getClass();
                    // pointer.c's high half is reinterpreted as float bits, while node.A's high
                    // half is used as a plain int. For example, a high half of 0x42C80000 in
                    // pointer.c gives 100.0f.
                    AssessmentHelper.updateHoveredIndex(items, hoveredIndex, Float.intBitsToFloat((int) (pointer.c >> 32)), (int) (((c2.m0_2) node).A >> 32));
                    // pointer.a() is called after the hovered index is updated, in every call of
                    // this branch.
                    pointer.a();
                    return unit;
                }
            case 11:
                {
                    Handler handler = (Handler) firstValue;
                    CaptureSession flags = (CaptureSession) secondValue;
                    // The callback arguments are the capture outcome and a possibly null error.
                    // Both are handed, together with recorder and flags, to a PcmCaptureTask of
                    // kind 1 that runs on the handler's thread rather than on the caller's.
                    AudioRecorderImpl recorder = (AudioRecorderImpl) thirdValue;
                    SentenceSpeechPcmCaptureOutcome outcome = (SentenceSpeechPcmCaptureOutcome) first;
                    Throwable error = (Throwable) second;
                    // post returns false when the task could not be queued. Both flags are then
                    // set, so the capture counts as stop-requested and stopped without
                    // PcmCaptureTask ever running.
                    if (!handler.post(new PcmCaptureTask(recorder, flags, outcome, error, 1))) {
                        flags.stopRequested.set(true);
                        flags.stopped.set(true);
                    }
                    return unit;
                }
            case 12:
                {
                    SyncState syncState = (SyncState) secondValue;
                    t6.a_2 onClick = (t6.a_2) thirdValue;
                    i1.o_2 modifier = (i1.o_2) firstValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    EvaluationUtils.SyncStatus(syncState, onClick, modifier, composer, s0.p_2.C(385));
                    return unit;
                }
            case 13:
                {
                    String label = (String) secondValue;
                    t6.a_2 onClick = (t6.a_2) thirdValue;
                    i1.o_2 modifier = (i1.o_2) firstValue;
                    s0.e0_2 composer = (s0.e0_2) first;
                    ((Integer) second).getClass();
                    // Argument order differs from the other helpers: the flag from s0.p_2.C(25015)
                    // comes first, then the modifier and label, with the composer before onClick.
                    EvaluationUtils.TextAction(s0.p_2.C(25015), modifier, label, composer, onClick);
                    return unit;
                }
            case 14:
                {
                    t6.a_2 isActive = (t6.a_2) firstValue;
                    Context context = (Context) secondValue;
                    String request = (String) thirdValue;
                    TrialStore repository = (TrialStore) first;
                    String attemptKey = (String) second;
                    repository.getClass();
                    // isActive is checked before any store work and again before returning. If it
                    // reports false at either point, the t0_2.t call with "Check failed." runs and
                    // the method returns null instead of a list.
                    if ((Boolean) isActive.a()) {
                        // Histories whose stop is anything other than RUNNING count as finished.
                        // For example, A RUNNING, B done and C done give the finished id set {B,
                        // C}.
                        Iterable histories = repository.listAttempts();
                        ArrayList<Object> finished = new ArrayList<>();
                        for (Object history : histories) {
                            if (((TrialHistory) history).stop != RoundState.RUNNING) {
                                finished.add(history);
                            }
                        }
                        ArrayList<Object> attemptIds = new ArrayList<>(f6.n_2.x0(finished));
                        int size = finished.size();
                        int index = 0;
                        while (index < size) {
                            Object history = finished.get(index);
                            index++;
                            attemptIds.add(((TrialHistory) history).attemptId);
                        }
                        Set finishedIds = f6.m_2.i1(attemptIds);
                        ConcurrentHashMap instances = BroadSyncStore.locks;
                        Path path = context.getFilesDir().toPath();
                        path.getClass();
                        // The store is opened under the app's files directory with a CallFactory
                        // over request and isActive. The HistoryLoader for attemptKey runs inside
                        // store.runLocked, and its result is cast to a List of BroadHistoryRecord.
                        BroadSyncStore store = TrialStores.open(path, new CallFactory(request, isActive));
                        Iterable records = (List) store.runLocked(new HistoryLoader(attemptKey, store));
                        ArrayList<Object> result = new ArrayList<>(f6.n_2.x0(records));
                        for (BroadHistoryRecord record : (Iterable<BroadHistoryRecord>) records) {
                            BroadReceipt receipt = record.receipt;
                            String attempt = receipt.attempt;
                            // Verified only when the attempt is finished and its source hash still matches
                            boolean verified = finishedIds.contains(attempt) && s.p1_2.m(repository.readSnapshotBytes(attempt)).equals(receipt.sourceSha);
                            long startedMillis = record.startedMillis;
                            long consumedMillis = record.consumedMillis;
                            int observed = record.observed;
                            RoundState stop = record.stop;
                            stop.getClass();
                            // Each record is rebuilt with its receipt, times, observed count and
                            // stop copied across, and only the verified flag recomputed. The
                            // output keeps the loader's order and one entry per loaded record.
                            result.add(new BroadHistoryRecord(receipt, startedMillis, consumedMillis, observed, stop, verified));
                        }
                        if ((Boolean) isActive.a()) {
                            return result;
                        }
                        androidx.lifecycle.t0_2.t("Check failed.");
                    } else {
                        androidx.lifecycle.t0_2.t("Check failed.");
                    }
                    return null;
                }
            default:
                {
                    u6.r_2 consumed = (u6.r_2) firstValue;
                    s.k2 scrolling = (s.k2) secondValue;
                    s.j2 scope = (s.j2) thirdValue;
                    float floatValue = (Float) first;
                    ((Float) second).getClass();
                    // Only the part not yet taken is forwarded: first minus the running total in
                    // consumed.d. For example, first 30 with consumed.d 10 sends 20 through
                    // scrolling.d and h before dispatch.
                    long delta = scrolling.h(scrolling.d(floatValue - consumed.d));
                    s.k2 logic = scope.a;
                    float dispatched = scrolling.d(scrolling.g(logic.c(logic.k, delta, 1)));
                    // Whatever the dispatch reports back is added to consumed.d. If 15 of the 20
                    // is taken, the total becomes 25, so the next call forwards only first minus
                    // 25.
                    consumed.d += dispatched;
                    return unit;
                }
        }
    }

    /**
     * The int is ignored and modifier is stored as firstArg, even though it is the third
     * parameter. This matches the branches (3, 6, 12, 13) that read firstValue as the modifier and
     * secondValue and thirdValue as label or state and callback.
     */
    public QuizScreenLambda(Object secondArg, Object thirdArg, i1.o_2 modifier, int ignored, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = modifier;
    }

    public QuizScreenLambda(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Identical to the four-argument constructor apart from an extra int that is discarded.
     */
    public QuizScreenLambda(Object firstArg, Object secondArg, Object thirdArg, int ignored, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
