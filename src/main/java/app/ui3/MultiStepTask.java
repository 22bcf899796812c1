/*
 * Packs seven callbacks of the same two-argument shape into one class. Each constructor fixes
 * variant and fills arg1 to arg5, and f switches on variant to decide how those slots and its two
 * arguments are read. Variants 0 to 4 take a composer and an Integer and draw UI: variant 0 builds
 * a layout node itself, and the others forward to screen functions. Variants 5 and 6 take a
 * TrialStore plus a TrialView or a round id and run a chain of steps through PhaseTracer. They
 * recheck the isActive callback between steps and end with null when it reports false.
 */
package app.ui3;

import android.content.Context;

import androidx.lifecycle.t0_2;

import app.learning2.StudentAssessment;

import app.practice.AssessmentBriefingNarrationPolicy;
import app.practice.AssessmentHelper;
import app.practice.DispatchTask;
import app.practice.DispatchTask2;
import app.practice.FileStoreFactory;
import app.practice.MainTab;
import app.practice.RecordingController;
import app.practice.ResourceProvider;
import app.practice.SentencePracticeKey;
import app.practice.SentencePracticeKt;
import app.practice.SharedStore;
import app.practice.TracePhase;
import app.practice.TrialRecoveryTask;
import app.practice.WorkItem;

import app.broad.Absent;
import app.broad.BroadDeck;
import app.broad.BroadResultDisplay;
import app.broad.BroadStoredResult;
import app.broad.Locked;
import app.broad.LookupOutcome;
import app.broad.Pending;
import app.broad.ReadinessState;
import app.broad.Ready;
import app.broad.ResultStore;
import app.broad.RoundState;
import app.broad.TrialStore;
import app.broad.TrialView;

import app.tracing.PhaseTracer;

import app.course2.UnknownPhaseException;

import f2.s0_2;
import f2.z_2;

import app.ui.support.Pointer;

import s0.e0_2;
import s0.g2_2;
import s0.u0_2;

import v.e2_2;

import java.util.concurrent.CancellationException;

public final class MultiStepTask implements t6.p_2 {

    /**
     * Set only by the chosen constructor; it selects the branch of f, and variant 6 falls through
     * to default.
     */
    public final int variant;

    /**
     * The five slots hold different types per variant, as each constructor shows, and f casts them
     * back, so a value in the wrong slot gives a ClassCastException.
     */
    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    /**
     * Variant 0 puts the modifier in arg1, the state in arg2, the content in arg3, the menu in
     * arg4 and the menu's callback in arg5.
     */
    public MultiStepTask(i1.o_2 modifier2, u0_2 mutableState, c1.h_2 composableLambda, j0.c_2 menuContent, t6.a_2 callback2) {
        this.variant = 0;
        this.arg1 = modifier2;
        this.arg2 = mutableState;
        this.arg3 = composableLambda;
        this.arg4 = menuContent;
        this.arg5 = callback2;
    }

    @Override

    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                e0_2 composer = (e0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    Object onPositioned = composer.S();
                    // The StateUpdater over arg2 is created only while the slot holds the empty
                    // marker, so later passes reuse the stored instance.
                    if (onPositioned == s0.j_2.a) {
                        onPositioned = new app.ui2.StateUpdater((u0_2) this.arg2, 4);
                        composer.o0(onPositioned);
                    }
                    i1.o_2 then = z_2.m((i1.o_2) this.arg1, (functions.Callback2) onPositioned);
                    s0_2 measurePolicy = v.n_2.d(i1.b_2.d, true);
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 locals = composer.n();
                    i1.o_2 materialized = i1.a_2.c(then, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeFactory = h2.f_2.b;
                    composer.h0();
                    // When composer.S is set, a node is created from nodeFactory; otherwise r0 is
                    // called instead.
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    // Measure policy, locals, key hash and modifier are written between h0 and the
                    // child content. The content of arg3 and the menu of arg4 are emitted before
                    // r(true), so these calls must keep this order.
                    s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                    s0.p_2.B(locals, composer, h2.f_2.e);
                    s0.p_2.B(keyHash, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(materialized, composer, h2.f_2.d);
                    ((c1.h_2) this.arg3).f(composer, 0);
                    ((j0.c_2) this.arg4).b((t6.a_2) this.arg5, composer, 6);
                    composer.r(true);
                } else {
                    // When the composer allows skipping, Y is called and nothing is emitted.
                    composer.Y();
                }
                return e6.l_2.a;
            }
            // Variant 1 hands the tab, title, subtitle, modifier and callback to showTabDetail;
            // the Integer is only cast and null-checked.
            case 1: {
                MultiStepTask task = this;
                MainTab mainTab = (MainTab) task.arg2;
                String title = (String) task.arg3;
                String subtitle = (String) task.arg4;
                i1.o_2 modifier2 = (i1.o_2) task.arg1;
                t6.a_2 callback2 = (t6.a_2) task.arg5;
                e0_2 composer2 = (e0_2) obj;
                ((Integer) obj2).getClass();
                AssessmentHelper.showTabDetail(mainTab, title, subtitle, modifier2, callback2, composer2, s0.p_2.C(439));
                return e6.l_2.a;
            }
            case 2: {
                MultiStepTask task = this;
                e0_2 composer3 = (e0_2) obj;
                ((Integer) obj2).getClass();
                // Variant 2 forwards the four strings in slot order arg2 to arg5, with arg1 as the
                // modifier.
                AssessmentHelper.showTextBlock((String) task.arg2, (String) task.arg3, (String) task.arg4, (String) task.arg5, (i1.o_2) task.arg1, composer3, s0.p_2.C(385));
                return e6.l_2.a;
            }
            case 3: {
                e0_2 composer4 = (e0_2) obj;
                ((Integer) obj2).getClass();
                // Variant 3 passes arg5 ahead of arg2, matching the order in which its constructor
                // stored the two callbacks.
                AssessmentHelper.showBriefing((StudentAssessment) this.arg1, (t6.a_2) this.arg5, (t6.a_2) this.arg2, (AssessmentBriefingNarrationPolicy) this.arg3, (String) this.arg4, composer4, s0.p_2.C(1));
                return e6.l_2.a;
            }
            case 4: {
                SentencePracticeKey sentencePracticeKey = (SentencePracticeKey) this.arg1;
                RecordingController recordingController = (RecordingController) this.arg2;
                t6.r_2 fourArgFunction = (t6.r_2) this.arg3;
                t6.a_2 callback22 = (t6.a_2) this.arg5;
                e2_2 padding = (e2_2) this.arg4;
                e0_2 composer5 = (e0_2) obj;
                ((Integer) obj2).getClass();
                SentencePracticeKt.SentencePracticeScreen(sentencePracticeKey, recordingController, fourArgFunction, callback22, padding, composer5, s0.p_2.C(1));
                return e6.l_2.a;
            }
            // Variant 5 stores a trial's result. First the deck and result store are created
            // through the tracer. Unless the round is RUNNING, the binding bytes are read, the
            // stored result is looked up and then bound or projected and saved, and onSaved
            // receives the attempt id. A RUNNING round skips the lookup, the save and the
            // callback, and only returns the TrialView while isActive holds.
            case 5: {
                t6.a_2 isActive = (t6.a_2) this.arg5;
                String str = (String) this.arg1;
                PhaseTracer tracer = (PhaseTracer) this.arg2;
                t6.l_2 onSaved = (t6.l_2) this.arg3;
                Context context = (Context) this.arg4;
                TrialStore trialStore = (TrialStore) obj;
                TrialView trialView = (TrialView) obj2;
                trialStore.getClass();
                trialView.getClass();
                RoundState roundState = trialView.stop;
                Object result = null;
                // Every failed isActive check calls t0_2.t with "Check failed." and leaves result
                // null.
                if ((Boolean) isActive.a()) {
                    BroadDeck broadDeck = (BroadDeck) tracer.trace(TracePhase.PANEL_LOAD, new ResourceProvider(context, 4));
                    FileStoreFactory config = new FileStoreFactory(context, str, isActive, 1);
                    ResultStore resultStore = (ResultStore) tracer.trace(TracePhase.RESULT_STORE_INIT, config);
                    // These getClass calls throw NullPointerException if the tracer returned null,
                    // before any later step runs.
                    broadDeck.getClass();
                    resultStore.getClass();
                    if ((Boolean) isActive.a()) {
                        if (roundState != RoundState.RUNNING) {
                            // A round that is not running must carry no card; otherwise t0_2.o is
                            // called and null is returned.
                            if (trialView.card != null) {
                                t0_2.o("Failed requirement.");
                                return result;
                            }
                            // These bytes are reused later, either for the Ready binding or for
                            // the projection.
                            byte[] qualifiedHost = (byte[]) tracer.trace(TracePhase.TERMINAL_BINDING, new WorkItem(trialStore, trialView, str, 9));
                            if (!(Boolean) isActive.a()) {
                                t0_2.t("Check failed.");
                                return result;
                            }
                            LookupOutcome lookupOutcome = (LookupOutcome) tracer.trace(TracePhase.RESULT_READ, new DispatchTask2(19, resultStore, trialView));
                            // A Ready outcome is bound directly and nothing is saved. Absent,
                            // Locked and Pending outcomes get a stored result projected from the
                            // bytes and the deck, which is then written with RESULT_SAVE.
                            if (lookupOutcome instanceof Ready) {
                                tracer.trace(TracePhase.TERMINAL_BINDING, new WorkItem((Ready) lookupOutcome, str, qualifiedHost, 10));
                            } else {
                                if (!u6.j_2.a(lookupOutcome, Absent.INSTANCE) && !u6.j_2.a(lookupOutcome, Locked.INSTANCE) && !(lookupOutcome instanceof Pending)) {
                                    // Any other outcome calls q1.d_2.c and returns null without
                                    // saving.
                                    q1.d_2.c();
                                    return result;
                                }
                                WorkItem projection = new WorkItem(qualifiedHost, str, broadDeck, 11);
                                BroadStoredResult storedResult = (BroadStoredResult) tracer.trace(TracePhase.RESULT_PROJECT, projection);
                                if (!(Boolean) isActive.a()) {
                                    t0_2.t("Check failed.");
                                    return result;
                                }
                                DispatchTask2 save = new DispatchTask2(20, resultStore, storedResult);
                                tracer.trace(TracePhase.RESULT_SAVE, save);
                            }
                            if (!(Boolean) isActive.a()) {
                                t0_2.t("Check failed.");
                                return result;
                            }
                        }
                        g2_2 storeLocal = SharedStore.store;
                        if ((Boolean) isActive.a()) {
                            if (roundState != RoundState.RUNNING) {
                                // Exceptions from onSaved are swallowed, so a failing listener
                                // still lets the TrialView be returned.
                                try {
                                    onSaved.g(trialView.attemptId);
                                } catch (Exception e) {
                                    // Listener failures are ignored.
                                }
                            }
                            if ((Boolean) isActive.a()) {
                                // The TrialView is returned only if isActive still holds after the
                                // callback; if it turns false during onSaved, the result is null
                                // even though the save already happened.
                                result = trialView;
                            } else {
                                t0_2.t("Check failed.");
                            }
                        } else {
                            t0_2.t("Check failed.");
                        }
                    } else {
                        t0_2.t("Check failed.");
                    }
                } else {
                    t0_2.t("Check failed.");
                }
                return result;
            }
            // Variant 6 reads a round's result back for display. It recovers bytes from the
            // TrialStore, looks up the round id and turns the outcome into a BroadResultDisplay.
            default: {
                String str = (String) this.arg1;
                PhaseTracer tracer = (PhaseTracer) this.arg2;
                Pointer attempt = (Pointer) this.arg3;
                t6.a_2 isActive = (t6.a_2) this.arg5;
                Context context = (Context) this.arg4;
                TrialStore trialStore = (TrialStore) obj;
                String roundId = (String) obj2;
                trialStore.getClass();
                roundId.getClass();
                FileStoreFactory config = new FileStoreFactory(context, str, isActive, 0);
                ResultStore resultStore = (ResultStore) tracer.trace(TracePhase.RESULT_STORE_INIT, config);
                resultStore.getClass();
                // If isActive is already false once the store exists, nothing is read and null is
                // returned.
                if (!(Boolean) isActive.a()) {
                    t0_2.t("Check failed.");
                    return null;
                }
                BroadResultDisplay page;
                try {
                    byte[] encrypted = (byte[]) tracer.trace(TracePhase.TERMINAL_BINDING, new TrialRecoveryTask(trialStore, roundId, 0));
                    LookupOutcome outcome = (LookupOutcome) tracer.trace(TracePhase.RESULT_READ, new DispatchTask2(21, resultStore, roundId));
                    if (outcome instanceof Ready) {
                        // A Ready outcome is rendered by DispatchTask with the attempt pointer,
                        // str, the round id and the recovered bytes.
                        page = (BroadResultDisplay) tracer.trace(TracePhase.TERMINAL_BINDING, new DispatchTask((Ready) outcome, attempt, str, roundId, encrypted, 10));
                    } else {
                        // Absent, Locked and Pending yield an INCOMPLETE page with a fixed
                        // message. Any other outcome throws UnknownPhaseException, which the catch
                        // below turns into an UNAVAILABLE page.
                        if (!u6.j_2.a(outcome, Absent.INSTANCE) && !u6.j_2.a(outcome, Locked.INSTANCE) && !(outcome instanceof Pending)) {
                            throw new UnknownPhaseException();
                        }
                        page = new BroadResultDisplay(ReadinessState.INCOMPLETE,
                                "\u672c\u8f6e\u4f5c\u7b54\u5df2\u4fdd\u7559\uff0c\u7ed3\u679c\u5c1a\u672a\u5b8c\u6210\u4fdd\u5b58\u3002\u4e0d\u4f1a\u81ea\u52a8\u91cd\u65b0\u8ba1\u65f6\u6216\u5f00\u59cb\u65b0\u4e00\u8f6e\u3002");
                    }
                    if (!(Boolean) isActive.a()) {
                        // Throwing here sends a lost isActive into the catch, whose own check then
                        // returns null instead of a page.
                        throw new IllegalStateException("Check failed.");
                    }
                } catch (CancellationException cancellationException) {
                    // Cancellation is rethrown unchanged, so it is never shown as an UNAVAILABLE
                    // page.
                    throw cancellationException;
                } catch (Exception e) {
                    // Any other failure, from the tracer steps or the checks above, produces an
                    // UNAVAILABLE page with a fixed message, but only while isActive still holds.
                    if (!(Boolean) isActive.a()) {
                        t0_2.t("Check failed.");
                        return null;
                    }
                    page = new BroadResultDisplay(ReadinessState.UNAVAILABLE,
                            "\u672c\u8f6e\u7ed3\u679c\u6682\u4e0d\u53ef\u8bfb\u53d6\uff0c\u539f\u8bb0\u5f55\u4fdd\u7559\uff1b\u4e0d\u4f1a\u91cd\u7b97\u6216\u8986\u76d6\u3002");
                }
                return page;
            }
        }
    }

    /**
     * Variant 1 puts the tab in arg2, the title in arg3, the subtitle in arg4, the modifier in
     * arg1 and the callback in arg5.
     */
    public MultiStepTask(MainTab mainTab, String str, String str2, i1.o_2 modifier2, t6.a_2 callback2, int i) {
        this.variant = 1;
        this.arg2 = mainTab;
        this.arg3 = str;
        this.arg4 = str2;
        this.arg1 = modifier2;
        this.arg5 = callback2;
    }

    /**
     * Variant 3 keeps its first callback in arg5 and its second in arg2.
     */
    public MultiStepTask(StudentAssessment studentAssessment, t6.a_2 callback2, t6.a_2 callback22, AssessmentBriefingNarrationPolicy assessmentBriefingNarrationPolicy, String str, int i) {
        this.variant = 3;
        this.arg1 = studentAssessment;
        this.arg5 = callback2;
        this.arg2 = callback22;
        this.arg3 = assessmentBriefingNarrationPolicy;
        this.arg4 = str;
    }

    /**
     * Variant 2 puts the strings in arg2 through arg5 and the modifier in arg1.
     */
    public MultiStepTask(String str, String str2, String str3, String str4, i1.o_2 modifier2, int i) {
        this.variant = 2;
        this.arg2 = str;
        this.arg3 = str2;
        this.arg4 = str3;
        this.arg5 = str4;
        this.arg1 = modifier2;
    }

    /**
     * Variant 4 puts the padding in arg4 and the callback in arg5, after the key, controller and
     * four-argument function.
     */
    public MultiStepTask(SentencePracticeKey sentencePracticeKey, RecordingController recordingController, t6.r_2 fourArgFunction, t6.a_2 callback2, e2_2 padding, int i) {
        this.variant = 4;
        this.arg1 = sentencePracticeKey;
        this.arg2 = recordingController;
        this.arg3 = fourArgFunction;
        this.arg5 = callback2;
        this.arg4 = padding;
    }

    /**
     * Variant 5 puts the isActive check in arg5, str in arg1, the tracer in arg2, onSaved in arg3
     * and the Context in arg4.
     */
    public MultiStepTask(t6.a_2 callback2, String str, PhaseTracer tracer, t6.l_2 onSaved, Context context) {
        this.variant = 5;
        this.arg5 = callback2;
        this.arg1 = str;
        this.arg2 = tracer;
        this.arg3 = onSaved;
        this.arg4 = context;
    }

    /**
     * Variant 6 has the same layout as variant 5, except that arg3 holds the attempt Pointer.
     */
    public MultiStepTask(String str, PhaseTracer tracer, Pointer attempt, t6.a_2 callback2, Context context) {
        this.variant = 6;
        this.arg1 = str;
        this.arg2 = tracer;
        this.arg3 = attempt;
        this.arg5 = callback2;
        this.arg4 = context;
    }
}
