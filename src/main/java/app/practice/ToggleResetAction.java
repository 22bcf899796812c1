/*
 * Callback that, depending on variant and locked, sets dialogState to false and calls dismiss or
 * closeLearning on the view model; every path returns e6.l_2.a.
 */
package app.practice;

public final class ToggleResetAction implements t6.a_2 {
    public final int variant;
    public final boolean locked;
    public final AssessmentViewModel viewModel;
    public final s0.u0_2 dialogState;

    public ToggleResetAction(boolean locked, AssessmentViewModel viewModel, s0.u0_2 dialogState, int variant) {
        this.variant = variant;
        this.locked = locked;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object a() {
        // Variant 0 does nothing while locked, and otherwise clears the dialog and calls dismiss.
        // Any other variant always clears the dialog, then calls closeLearning when unlocked or
        // dismiss when locked.
        switch (this.variant) {
            case 0:
                if (!this.locked) {
                    this.dialogState.setValue(Boolean.FALSE);
                    this.viewModel.dismiss();
                }
                return e6.l_2.a;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                if (!this.locked) {
                    this.viewModel.closeLearning();
                } else {
                    this.viewModel.dismiss();
                }
                return e6.l_2.a;
        }
    }
}
