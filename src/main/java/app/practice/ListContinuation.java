/*
 * Keeps loadItems' working values (list, view model, store, source, payload, state) between calls,
 * so that loadItems can continue with this object passed as its last argument.
 */
package app.practice;

import app.broad.ResultStore;
import app.learning2.LearningPayload;
import java.util.List;

public final class ListContinuation extends k6.c_2 {
    public List items;
    public AssessmentViewModel viewModel;
    public ResultStore store;
    public ResultSource source;
    public LearningPayload payload;
    public ResultState state;
    public Object result;
    public int label;
    public final AssessmentViewModel this$0;

    public ListContinuation(AssessmentViewModel assessmentViewModel, k6.c_2 continuation) {
        super(continuation);
        this.this$0 = assessmentViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002.
        // The lower bits survive for loadItems, which is called again with null as its list.
        this.label |= Integer.MIN_VALUE;
        return AssessmentViewModel.loadItems(this.this$0, null, this);
    }
}
