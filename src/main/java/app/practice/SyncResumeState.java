/*
 * Suspension record for AssessmentViewModel.loadLearningReport that holds that function's locals
 * while it is suspended. Each resume goes back through invokeSuspend.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.StudentLearningReport;
import java.time.LocalDate;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncResumeState extends ContinuationImpl {
    public BootstrapPayload currentSession;
    public List pendingItems;
    public final AssessmentViewModel this$0;
    public String title;
    public String unitKey;
    public LocalDate L$0;
    public LearningReportDisplayScope L$1;
    public ResolvedExactReport L$2;
    public StudentLearningReport L$3;
    public int I$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;

    public SyncResumeState(final AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, and the lower bits are kept. The call that follows
        // passes this object with null and 0 as the other arguments, so the working values are
        // those stored in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLearningReport(null, null, null, 0, this);
    }
}
