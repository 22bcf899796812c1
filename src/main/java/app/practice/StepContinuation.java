/*
 * Holds the locals of a suspended AssessmentViewModel.runStep between suspensions, such as the
 * day, item list, index and time range. r stores the resumed value, flags the resume and calls
 * runStep again with null and zero arguments, so it picks up its state here.
 */
package app.practice;

import java.time.LocalDate;
import java.util.List;

import app.learning2.BootstrapPayload;

public final class StepContinuation extends k6.c_2 {
    public LocalDate day;
    public long endMillis;
    public int index;
    public List items;
    public BootstrapPayload chapter;
    public Object result;
    public String key;
    public String owner;
    public LearningReportDisplayScope plan;
    public int resumeState;
    public long startMillis;
    public final AssessmentViewModel viewModel;

    public StepContinuation(AssessmentViewModel viewModel, k6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The sign bit tells the suspended function that it is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.viewModel.runStep(null, null, 0, null, null, this);
    }
}
