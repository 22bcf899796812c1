/*
 * Reacts to a selection in two modes: mode 0 takes a StudentAssessment, clears the selected tab,
 * sets the loading flag false and starts that assessment; any other mode takes a CourseUiState,
 * refreshes courses, stores the tab, sets the flag true and loads results for the test and results
 * tabs.
 */
package app.practice;

import app.learning2.StudentAssessment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectionHandler implements t6.l_2 {
    public final int mode;

    public final AssessmentViewModel owner;

    public final s0.u0_2 selected;

    public final s0.u0_2 loading;

    public TabSelectionHandler(AssessmentViewModel owner, s0.u0_2 selected, s0.u0_2 loading, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.selected = selected;
        this.loading = loading;
    }

    @Override
    public final Object g(Object param) {
        switch (this.mode) {
            case 0: {
                StudentAssessment assessment = (StudentAssessment) param;
                selected.setValue(null);
                AssessmentHelper.setCheckedState(loading, false);
                this.owner.startAssessment(assessment);
                return Unit.INSTANCE;
            }
            default: {
                CourseUiState it = (CourseUiState) param;
                this.owner.refreshCourses();
                selected.setValue(it);
                AssessmentHelper.setCheckedState(loading, true);
                // Only CourseTests and Results trigger loadResults; other tabs just refresh
                // courses.
                if (it == CourseUiState.CourseTests || it == CourseUiState.Results) {
                    this.owner.loadResults();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
