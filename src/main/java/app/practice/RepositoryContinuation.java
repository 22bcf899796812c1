/*
 * Keeps loadResult's working values (key, item, view model, store, source, payload, state,
 * timestamp) across calls. r stores the incoming value in result, sets label's sign bit and calls
 * loadResult again with five nulls and this object.
 */
package app.practice;

import app.broad.ResultStore;
import app.learning2.LearningPayload;
import app.learning2.OfflineLearningItem;

public final class RepositoryContinuation extends k6.c_2 {
    public String key;
    public OfflineLearningItem item;
    public AssessmentViewModel viewModel;
    public ResultStore store;
    public ResultSource source;
    public LearningPayload payload;
    public ResultState state;
    public long timestamp;
    public Object result;
    public int label;
    public final AssessmentViewModel this$0;

    public RepositoryContinuation(AssessmentViewModel assessmentViewModel, k6.c_2 continuation) {
        super(continuation);
        this.this$0 = assessmentViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadResult(null, null, null, null, null, this);
    }
}
