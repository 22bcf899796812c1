/*
 * Holds the locals that AssessmentViewModel.processEventBatch keeps across suspension. Its r
 * method stores the resumed value, sets the top bit of resumeLabel, and calls processEventBatch
 * again with null and zero arguments plus this object, so the saved fields carry the progress.
 */
package app.practice;

import java.util.Iterator;

public final class EventBatchContinuation extends k6.c_2 {
    public app.learning2.BootstrapPayload currentPlan;
    public Marker currentItem;
    public String planId;
    public Iterator eventIterator;
    public long startEpoch;
    public long endEpoch;
    public int index;
    public Object result;
    public int resumeLabel;
    public final AssessmentViewModel repository;

    public EventBatchContinuation(AssessmentViewModel repository, k6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The OR sets only the sign bit and keeps the lower bits of the label unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return AssessmentViewModel.processEventBatch(this.repository, null, 0l, null, this);
    }
}
