package app.practice;

/**
 * The course screen's way to the home's sub-screens (HomeScreenContent): it leaves the course page as going home does
 * (no page, the checked state off), then opens the sub-screen as the dashboard's shortcuts do, with its own refresh.
 * Kind 0 opens the daily homeworks, kind 1 the exam list.
 */
public final class NavigationAction implements t6.a_2 {
    public final AssessmentViewModel viewModel;
    public final s0.u0_2 selectedCourse;
    public final s0.u0_2 selectedDate;
    public final s0.u0_2 target;
    public final int kind;

    public NavigationAction(AssessmentViewModel viewModel, s0.u0_2 selectedCourse, s0.u0_2 selectedDate, s0.u0_2 target, int kind) {
        this.viewModel = viewModel;
        this.selectedCourse = selectedCourse;
        this.selectedDate = selectedDate;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        selectedCourse.setValue(null);
        AssessmentHelper.setCheckedState(selectedDate, false);
        if (kind == 0) {
            AssessmentHelper.setVisible(target, true);
            viewModel.refreshDailyHomeworks();
        } else {
            AssessmentHelper.setChecked(target, true);
            viewModel.refreshAssessments();
        }
        return e6.l_2.a;
    }
}
