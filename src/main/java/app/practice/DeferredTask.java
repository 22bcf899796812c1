/*
 * Runs one of three deferred actions picked by kind. Kind 0 calls d(null) on its target, and kind
 * 1 adds the elapsed time of an open question to its total in an AssessmentViewModel and pauses
 * the answer interaction. Any other kind calls a() on its target. The target's expected type
 * depends on kind.
 */
package app.practice;

import android.os.SystemClock;
import app.panel.PanelAction;
import app.panel.PanelScope;

public final class DeferredTask implements PanelAction {
    public final int kind;
    public final Object target;

    /**
     * The scope argument is not stored; only the target and kind are kept for run.
     */
    public DeferredTask(PanelScope actionScope, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.panel.PanelAction
    public final void run() {
        switch (this.kind) {
            case 0:
                ((e7.q1_2) this.target).d(null);
                return;
            case 1:
                AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.target;
                // The clock is read before flushPending and syncClock run, so the interval added
                // below ends when run started.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                assessmentViewModel.flushPending();
                assessmentViewModel.syncClock();
                ExamState currentTask = assessmentViewModel.getQuestionState();
                final ActiveQuestion activeQuestion = currentTask instanceof ActiveQuestion ? (ActiveQuestion) currentTask : null;
                // Only a question with no feedback, review status or terminal error code counts as
                // open; any other state is left unchanged.
                if (activeQuestion != null && activeQuestion.feedback == null && activeQuestion.reviewStatus == null && activeQuestion.terminalErrorCode == null) {
                    long j = activeQuestion.presentedAt;
                    if (j > 0) {
                        // Adds the time since the question was shown to its running total; negative gaps count as zero.
                        long j2 = activeQuestion.questionElapsedMillis;
                        long j3 = elapsedRealtime - j;
                        if (j3 < 0) {
                            j3 = 0;
                        }
                        assessmentViewModel.setQuestionState(ActiveQuestion.copy$default(activeQuestion, 0L, 0L, j2 + j3, 0L, activeQuestion.answerInteraction.pause(elapsedRealtime), null, null, null, null, null, null, null, false, null, 261847));
                        return;
                    }
                    return;
                }
                return;
            default:
                ((t6.a_2) this.target).a();
                return;
        }
    }
}
