package app.practice;

public final class TimestampContinuation extends k6.c_2 {
    public String key;
    public HistoryRecord record;
    public long timestamp;
    public Object result;
    public int label;
    public final AssessmentViewModel this$0;

    public TimestampContinuation(AssessmentViewModel assessmentViewModel, k6.c_2 continuation) {
        super(continuation);
        this.this$0 = assessmentViewModel;
    }

    /**
     * On resume loadAfter is re-entered with this continuation. key, record and timestamp carry
     * its state across suspension.
     */
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AssessmentViewModel.loadAfter(this.this$0, null, 0L, this);
    }
}
