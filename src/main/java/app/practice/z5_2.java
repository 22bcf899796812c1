package app.practice;

/**
 * Kind 0 is the exit dialog's exit button: it hides the dialog and closes the learning screen. No file shows the
 * other kinds.
 */
public final class z5_2 implements t6.a_2 {
    public final AssessmentViewModel viewModel;
    public final s0.u0_2 dialogState;
    public final int kind;

    public z5_2(AssessmentViewModel viewModel, s0.u0_2 dialogState, int kind) {
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("z5_2 kind " + this.kind);
        }
        this.dialogState.setValue(Boolean.FALSE);
        this.viewModel.closeLearning();
        return e6.l_2.a;
    }
}
