/*
 * Resets a selection and triggers one of two refreshes, chosen by kind. Both branches set
 * selectedState to null and pass false with dialogState to setCheckedState. Kind 0 then passes
 * sheetState to setVisible and refreshes daily homeworks. Any other kind passes it to setChecked
 * and refreshes assessments instead.
 */
package app.practice;

public final class ClearSelectionAction implements t6.a_2 {
    /**
     * Only 0 is tested in a(); every other value, negatives included, takes the default branch.
     */
    public final int kind;

    public final AssessmentViewModel viewModel;

    public final s0.u0_2 selectedState;

    public final s0.u0_2 dialogState;

    public final s0.u0_2 sheetState;

    public ClearSelectionAction(AssessmentViewModel viewModel, s0.u0_2 selectedState, s0.u0_2 dialogState, s0.u0_2 sheetState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                selectedState.setValue(null);
                AssessmentHelper.setCheckedState(dialogState, false);
                AssessmentHelper.setVisible(sheetState, true);
                viewModel.refreshDailyHomeworks();
                break;
            default:
                selectedState.setValue(null);
                AssessmentHelper.setCheckedState(dialogState, false);
                AssessmentHelper.setChecked(sheetState, true);
                viewModel.refreshAssessments();
                break;
        }
        return e6.l_2.a;
    }
}
