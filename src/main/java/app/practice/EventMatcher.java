/*
 * Builds a check that compares an AssessmentViewModel's live account and counters with values
 * captured when the check was made. The constructor stores the view model, an account id and two
 * longs, and a() reads the view model's fields anew on each call, returning a Boolean that is true
 * only when all three comparisons hold.
 */
package app.practice;

public final class EventMatcher implements t6.a_2 {
    /**
     * Selects which request id a() compares against: 0 uses resourceRequestId, while 1 and any
     * other value use narrationRequestId.
     */
    public final int variant;
    public final long expectedVersion;
    public final long expectedRequestId;
    public final String accountId;
    public final AssessmentViewModel viewModel;

    public EventMatcher(AssessmentViewModel assessmentViewModel, String str, long j, long j2, int i) {
        this.variant = i;
        this.viewModel = assessmentViewModel;
        this.accountId = str;
        this.expectedVersion = j;
        this.expectedRequestId = j2;
    }

    // Checks that the account and counters still equal the captured values
    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                AssessmentViewModel assessmentViewModel = this.viewModel;
                String str = this.accountId;
                long j = this.expectedVersion;
                long j2 = this.expectedRequestId;
                // currentAccountId() is read on each call rather than stored, so the comparison
                // reflects the account at the moment a() runs.
                String currentId = assessmentViewModel.currentAccountId();
                // Variant 0 compares the account session epoch and resource request id it was made
                // with (ActionDispatchLambda kind 23), variant 1 the assessment id and narration
                // request id (app.ui3.ActionDispatcher kind 26).
                return Boolean.valueOf(u6.j_2.a(currentId, str) && assessmentViewModel.epoch == j && assessmentViewModel.resourceRequestId == j2);
            case 1:
                AssessmentViewModel assessmentViewModel2 = this.viewModel;
                String str2 = this.accountId;
                long j3 = this.expectedVersion;
                long j4 = this.expectedRequestId;
                String currentId2 = assessmentViewModel2.currentAccountId();
                return Boolean.valueOf(u6.j_2.a(currentId2, str2) && assessmentViewModel2.epoch == j3 && assessmentViewModel2.narrationRequestId == j4);
            // The default branch repeats case 1 exactly, so variants other than 0 and 1 behave as
            // variant 1.
            default:
                AssessmentViewModel assessmentViewModel3 = this.viewModel;
                String str3 = this.accountId;
                long j5 = this.expectedVersion;
                long j6 = this.expectedRequestId;
                String currentId3 = assessmentViewModel3.currentAccountId();
                return Boolean.valueOf(u6.j_2.a(currentId3, str3) && assessmentViewModel3.epoch == j5 && assessmentViewModel3.narrationRequestId == j6);
        }
    }
}
