/*
 * A zero-argument UI action whose behaviour is fixed by the variant number given at construction.
 * Each call to a() runs one branch against the view model and the single MutableState it was built
 * with, and returns Unit. Every branch except variant 0 first cancels pending notification-result
 * navigation and only then changes state. The state's value type depends on the variant: a Boolean
 * for 0, 6 and the default, a NavTab for 2 and 5, and whatever the AssessmentHelper setters take
 * for 1, 3, 4 and 7.
 */
package app.practice;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSwitchAction implements t6.a_2 {
    /**
     * Values outside 0 to 7 fall to the default branch, which does the same as variant 6; variants
     * 3 and 7 are also identical.
     */
    public final int variant;
    public final MutableState $mode$delegate;
    public final AssessmentViewModel $viewModel;

    public ModeSwitchAction(AssessmentViewModel assessmentViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.$viewModel = assessmentViewModel;
        this.$mode$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        AssessmentViewModel assessmentViewModel = this.$viewModel;
        switch (this.variant) {
            case 0:
                // The flag is cleared before dismiss is called, and this is the only branch that
                // leaves notification-result navigation alone.
                this.$mode$delegate.setValue(Boolean.FALSE);
                assessmentViewModel.dismiss();
                break;
            case 1:
                assessmentViewModel.cancelNotificationResultNavigation();
                // The state is set before the refresh is requested; variants 3 and 4 keep the same
                // order with their own setter and refresh.
                AssessmentHelper.setExpanded(this.$mode$delegate, true);
                assessmentViewModel.refreshNotifications();
                break;
            case 2:
                assessmentViewModel.cancelNotificationResultNavigation();
                this.$mode$delegate.setValue(NavTab.Learning);
                break;
            case 3:
                assessmentViewModel.cancelNotificationResultNavigation();
                AssessmentHelper.setVisible(this.$mode$delegate, true);
                assessmentViewModel.refreshDailyHomeworks();
                break;
            case 4:
                assessmentViewModel.cancelNotificationResultNavigation();
                AssessmentHelper.setChecked(this.$mode$delegate, true);
                assessmentViewModel.refreshAssessments();
                break;
            case 5:
                assessmentViewModel.cancelNotificationResultNavigation();
                this.$mode$delegate.setValue(NavTab.Reports);
                break;
            case 6:
                assessmentViewModel.cancelNotificationResultNavigation();
                this.$mode$delegate.setValue(Boolean.TRUE);
                break;
            case 7:
                assessmentViewModel.cancelNotificationResultNavigation();
                AssessmentHelper.setVisible(this.$mode$delegate, true);
                assessmentViewModel.refreshDailyHomeworks();
                break;
            default:
                assessmentViewModel.cancelNotificationResultNavigation();
                this.$mode$delegate.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
