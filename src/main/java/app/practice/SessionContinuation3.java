/*
 * Suspension frame for AssessmentViewModel.submitSession, with public fields for text, session,
 * items, two times and the latest result.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation3 extends ContinuationImpl {
    public String text;
    public BootstrapPayload session;
    public List items;
    public long startTime;
    public long endTime;
    public Object result;
    public int labelFlags;
    public final AssessmentViewModel owner;

    public SessionContinuation3(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelFlags |= Integer.MIN_VALUE;
        // Resuming stores the result, sets the sign bit of labelFlags, and re-enters submitSession
        // with null and 0 arguments and this frame.
        return this.owner.submitSession(null, null, 0L, this);
    }
}
