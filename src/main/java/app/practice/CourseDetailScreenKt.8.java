package app.practice;

import android.content.Context;
import app.learning2.LearningPayload;
import app.learning2.LearningQuestion;
import app.ui2.QuizScreenLambda;

public abstract class CourseDetailScreenKt {

    public static final void showLabel(String title, String subtitle, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-101414779);
        // Each parameter gets its own bit group in dirty: title sets 4 or 2, modifier sets 256 or
        // 128. subtitle gets no group, so it never decides whether the body runs.
        int dirty = changed | (composer.h(title) ? 4 : 2) | (composer.h(modifier) ? 256 : 128);
        // The mask 0x93 keeps bits 0, 1, 4 and 7. The body is skipped only when exactly bits 1, 4
        // and 7 remain (146 = 0x92).
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            long color = ((p0.j0_2) composer.l(p0.k0_2.a)).c;
            // Shifting right by 6 moves modifier's group down to the callee's first slot, so 256
            // becomes 4 and 128 becomes 2.
            p0.g3_2.a(modifier, b0.e_2.a(14), color, 0L, 0.0F, 0.0F, null, c1.n_2.d(208340640, new LessonTitleText(title, subtitle), composer), composer,
                    dirty >> 6 & 0xe | 0xc00000, 120);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The lambda keeps the caller's original changed value, not dirty.
            recomposeScope.d = new QuizScreenLambda(title, subtitle, modifier, changed, 3);
        }
    }

    /**
     * True only when id matches the active id, the lifecycle is at least RESUMED, and none of the
     * blocked or dismissed flags is set. A null in any Boolean state throws when it is unboxed.
     */
    public static final boolean isPlaybackReady(String id, androidx.lifecycle.w_2 lifecycle, s0.f2_2 activeId, s0.f2_2 enabled, s0.u0_2 prepared,
            s0.f2_2 blocked, s0.u0_2 dismissed) {
        return u6.j_2.a((String) activeId.getValue(), id) && (Boolean) enabled.getValue() && (Boolean) prepared.getValue()
                && lifecycle.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0 && !(Boolean) blocked.getValue()
                && !(Boolean) dismissed.getValue();
    }

    public static final void showLoginFlow(Complete complete, CompletionContext completionContext, boolean visible, t6.l_2 onNavigate, s0.e0_2 composer, int changed) {
        composer.f0(1261455899);
        int dirty = changed | (composer.j(complete) ? 4 : 2) | (composer.h(completionContext) ? 32 : 16) | (composer.i(visible) ? 256 : 128)
                | (composer.j(onNavigate) ? 2048 : 1024);
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            LearningPayload payload = SpeechSupport.withRecalculatedStats(complete.payload);
            String mode = payload.mode;
            boolean notOfflinePending = SpeechSupport.isNotOfflinePending(payload);
            boolean showsMessage = notOfflinePending || SpeechSupport.needsPendingRecovery(payload);
            // Bits 10 to 12 hold onNavigate's group. 2048 means the composer reported it as
            // changed.
            boolean navigateChanged = (dirty & 0x1c00) == 2048;
            Object navigateAction = composer.S();
            s0.c_2 empty = s0.j_2.a;
            // The stored action is reused unless onNavigate changed or the slot still holds the
            // empty marker.
            if (navigateChanged || navigateAction == empty) {
                navigateAction = new NavigateRouteAction(onNavigate, 0);
                composer.o0(navigateAction);
            }
            t6.a_2 navigate = (t6.a_2) navigateAction;
            String payloadId = payload.id;
            Boolean pendingKey = notOfflinePending;
            boolean syncChanged = composer.i(notOfflinePending) | composer.h(navigate);
            Object syncTask = composer.S();
            if (syncChanged || syncTask == empty) {
                syncTask = new BackgroundSyncTask(notOfflinePending, navigate, null);
                composer.o0(syncTask);
            }
            s0.p_2.g(payloadId, pendingKey, (t6.p_2) syncTask, composer);
            if (showsMessage) {
                composer.e0(1078370552);
                // Shifting right by 3 moves visible's group (128 or 256) to 16 or 32. This matches
                // showMessage's 0x30 slot.
                showMessage(payload.message, visible, composer, dirty >> 3 & 0x70);
            } else {
                composer.e0(-1096865497);
            }
            composer.r(false);
            boolean pretest = u6.j_2.a(mode, "pretest");
            // A payload counts as a login review if either its mode or its origin says so. Pretest
            // looks at mode only.
            boolean loginReview = u6.j_2.a(mode, "login_review") || u6.j_2.a(payload.origin, "login_review");
            g6.b_2 results = ReportUtils.resultsOf(completionContext);
            EvaluationUtils.screenContainer(null, c1.n_2.d(-1615780212,
                    new LearningResultContent(completionContext, payload, showsMessage, results, pretest, loginReview, complete, onNavigate), composer),
                    composer, 48, 1);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda(complete, completionContext, visible, onNavigate, changed, 1);
        }
    }

    public static final boolean canSubmitDictation(LearningQuestion learningQuestion, boolean submitted, DictationChoiceAnswer dictationChoiceAnswer, String id,
            androidx.lifecycle.w_2 lifecycle, s0.u0_2 activeId, s0.u0_2 enabled, s0.u0_2 prepared, s0.u0_2 blocked, s0.u0_2 dismissed,
            s0.u0_2 inputText, s0.u0_2 dictationAllowed) {
        if (isPlaybackReady(id, lifecycle, activeId, enabled, prepared, blocked, dismissed)) {
            String type = learningQuestion.type;
            String text = (String) inputText.getValue();
            boolean isBlocked = (Boolean) blocked.getValue();
            boolean isDismissed = (Boolean) dismissed.getValue();
            boolean isDictationAllowed = (Boolean) dictationAllowed.getValue();
            // For dictation, the answer must not already be submitted, the typed text must be
            // non-empty, and its length must equal the target's. Dictation must also be allowed.
            if (!c7.l_2.J0(text) && !isBlocked && !isDismissed && (!type.equals("dictation") || isDictationAllowed)
                    && (!u6.j_2.a(learningQuestion.type, "dictation")
                    || !submitted && dictationChoiceAnswer.typedText().length() > 0
                    && dictationChoiceAnswer.targetText.length() == dictationChoiceAnswer.typedText().length())) {
                return true;
            }
        }
        return false;
    }

    public static final void showMessage(String message, boolean visible, s0.e0_2 composer, int changed) {
        composer.f0(750565823);
        int dirty;
        // Bits 1 and 2 already set by the caller are kept as they are. Otherwise message is
        // checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.h(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(visible) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.l(i2.k0_2.b);
            Boolean visibleKey = visible;
            // A new task is built when visible's group is 32, message's group is 4, or the context
            // check is true.
            boolean inputsChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.j(context);
            Object task = composer.S();
            if (inputsChanged || task == s0.j_2.a) {
                task = new BackgroundSyncTask(visible, message, context, null, 1);
                composer.o0(task);
            }
            s0.p_2.g(message, visibleKey, (t6.p_2) task, composer);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ActionContent(message, visible, changed, 0);
        }
    }

    public static final boolean readFlag(s0.u0_2 state) {
        return (Boolean) state.getValue();
    }
}
