package app.practice;

/**
 * Holds requestSession's locals across suspension.
 */
public final class ConfigContinuation extends k6.c_2 {
    public String region;
    public String token;
    public long startedAt;
    public Object result;
    public int label;
    public final AssessmentViewModel this$0;

    public ConfigContinuation(AssessmentViewModel viewModel, k6.c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering requestSession with this object, which
        // carries the saved fields and result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestSession((String) null, 0L, this);
    }
}
