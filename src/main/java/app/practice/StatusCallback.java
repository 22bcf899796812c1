/*
 * One t6.l_2 callback type whose variant picks one of three reactions over a shared s0.u0_2 state
 * and the view model. It either resolves a pending interaction with a Boolean, opens a chosen
 * assessment, or updates the checked state.
 */
package app.practice;

import app.learning2.StudentAssessment;

public final class StatusCallback implements t6.l_2 {
    public final int variant;
    public final AssessmentViewModel repository;
    public final s0.u0_2 pendingResult;

    public StatusCallback(AssessmentViewModel accountManager, s0.u0_2 mutableState, int i) {
        this.variant = i;
        this.repository = accountManager;
        this.pendingResult = mutableState;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                s0.u0_2 mutableState = this.pendingResult;
                AssessmentInteractionGeneration assessmentInteractionGeneration = (AssessmentInteractionGeneration) mutableState.getValue();
                // The pending value is cleared before resolving, so a repeated callback finds null
                // and does nothing. A value stored during resolveInteractionGeneration is also not
                // wiped.
                mutableState.setValue(null);
                if (assessmentInteractionGeneration != null) {
                    this.repository.resolveInteractionGeneration(assessmentInteractionGeneration, booleanValue);
                }
                return e6.l_2.a;
            case 1:
                StudentAssessment studentAssessment = (StudentAssessment) obj;
                // A null assessment throws here, before the checked state is reset or anything is
                // opened.
                studentAssessment.getClass();
                AssessmentHelper.setChecked(this.pendingResult, false);
                this.repository.openAssessment(studentAssessment);
                return e6.l_2.a;
            default:
                boolean checked = ((Boolean) obj).booleanValue();
                // beforeCheckedChange runs first, while the state still holds the old value.
                this.repository.beforeCheckedChange();
                AssessmentHelper.setCheckedState(this.pendingResult, checked);
                return e6.l_2.a;
        }
    }
}
