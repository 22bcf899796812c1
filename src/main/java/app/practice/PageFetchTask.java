/*
 * Fetches one page of events for a learning plan from the view model's courseDatabase, starting at
 * pageToken with a fixed count argument of 100. Index 0 calls loadEvents and invokes what it
 * returns; any other index returns pendingPlanEvents directly.
 */
package app.practice;

import app.learning2.LocalLearningPlan;
import kotlin.jvm.functions.Function0;

public final class PageFetchTask implements Function0 {
    public final int index;
    public final AssessmentViewModel api;
    public final String pageToken;
    public final LocalLearningPlan request;

    public PageFetchTask(AssessmentViewModel assessmentViewModel, String str, LocalLearningPlan localLearningPlan, int i10) {
        this.index = i10;
        this.api = assessmentViewModel;
        this.pageToken = str;
        this.request = localLearningPlan;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.api.courseDatabase.loadEvents(100, this.pageToken, this.request.planId).invoke();
            default:
                return this.api.courseDatabase.pendingPlanEvents(100, this.pageToken, this.request.planId);
        }
    }
}
