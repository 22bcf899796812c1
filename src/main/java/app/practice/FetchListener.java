package app.practice;

/**
 * Whether work started for an account is still current (RefreshTask checks it before applying a
 * result): the same account is signed in and the view model's epoch hasn't moved since.
 */
public final class FetchListener implements t6.a_2<Boolean> {
    public final AssessmentViewModel viewModel;
    public final String accountId;
    public final long epoch;
    public final int kind;

    public FetchListener(AssessmentViewModel viewModel, String accountId, long epoch, int kind) {
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.epoch = epoch;
        this.kind = kind;
    }

    @Override
    public final Boolean a() {
        return viewModel.epoch == epoch && accountId.equals(viewModel.currentUserId());
    }
}
