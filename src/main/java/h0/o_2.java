package h0;

import app.practice.AssessmentViewModel;

/**
 * Function reference whose invoke runs the view-model member its kind names (HomeScreenContent's refreshes): 27
 * refreshDailyHomeworks, 28 refreshAssessments, 29 refreshWordBook. No file shows the members behind the other kinds.
 */
public final class o_2 extends u6.h_2 implements t6.a_2 {
    public final int kind;

    public o_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        AssessmentViewModel viewModel = (AssessmentViewModel) this.e;
        switch (this.kind) {
            case 27:
                viewModel.refreshDailyHomeworks();
                break;
            case 28:
                viewModel.refreshAssessments();
                break;
            case 29:
                viewModel.refreshWordBook();
                break;
            default:
                throw new UnsupportedOperationException("h0.o_2 case " + this.kind);
        }
        return e6.l_2.a;
    }
}
