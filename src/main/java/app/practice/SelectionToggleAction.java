/*
 * Handles a tap on one answer option, but only when AssessmentHelper.canSubmitAnswer allows it for
 * the current read-only, timer, submitted, revealed and expired state. A multi-select question
 * toggles the option's key in the shared selected-keys set; any other answer mode reports a single
 * choice at once through onAnswer.
 */
package app.practice;

import app.learning2.AssessmentOption;
import app.learning2.AssessmentQuestion;
import app.learning2.SingleChoice;
import java.util.Set;

public final class SelectionToggleAction implements t6.a_2 {
    public final t6.a_2 onInteract;

    public final AssessmentQuestion question;

    public final AssessmentOption option;

    public final t6.l_2 onAnswer;

    public final boolean readOnly;

    public final CountdownTimer countdownTimer;

    public final s0.u0_2 submitted;

    public final s0.u0_2 revealed;

    public final s0.u0_2 expired;

    public final s0.u0_2 selectedKeys;

    public SelectionToggleAction(t6.a_2 onInteract, AssessmentQuestion question, AssessmentOption option, t6.l_2 onAnswer, boolean readOnly, CountdownTimer countdownTimer, s0.u0_2 submitted, s0.u0_2 revealed, s0.u0_2 expired, s0.u0_2 selectedKeys) {
        this.onInteract = onInteract;
        this.question = question;
        this.option = option;
        this.onAnswer = onAnswer;
        this.readOnly = readOnly;
        this.countdownTimer = countdownTimer;
        this.submitted = submitted;
        this.revealed = revealed;
        this.expired = expired;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final Object a() {
        if (AssessmentHelper.canSubmitAnswer(this.readOnly, this.countdownTimer, this.submitted, this.revealed, this.expired)) {
            // onInteract runs on every accepted tap, before the selection changes; rejected taps
            // skip it too.
            this.onInteract.a();
            // Only the exact string "multi_select" counts as multi-select; every other mode is
            // treated as a single choice.
            boolean multiSelect = this.question.answerMode.equals("multi_select");
            AssessmentOption assessmentOption = this.option;
            if (multiSelect) {
                s0.u0_2 selection = this.selectedKeys;
                Set value = (Set) selection.getValue();
                String key = assessmentOption.key;
                // The new set is w6.a_2.L of the current set and key when the key is already
                // present, and w6.a_2.S otherwise. The state is then replaced with the returned
                // set.
                selection.setValue(value.contains(key) ? w6.a_2.L((Set) selection.getValue(), key) : w6.a_2.S((Set) selection.getValue(), key));
            } else {
                // A single choice is reported at once without touching selectedKeys.
                this.onAnswer.g(new SingleChoice(assessmentOption.key));
            }
        }
        return e6.l_2.a;
    }
}
