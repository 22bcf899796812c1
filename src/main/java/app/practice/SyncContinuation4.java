/*
 * Suspension record for AssessmentViewModel.resumeSync, carrying fields for its key, summary,
 * step, language, payload and flags. invokeSuspend stores the result and sets the sign bit of
 * resumeBits. It then re-enters resumeSync, passing itself and null and false for the other
 * arguments.
 */
package app.practice;

import app.learning2.CourseSummary;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class SyncContinuation4 extends ContinuationImpl {
    public final AssessmentViewModel service;
    public int resumeBits;
    public Object result;
    public String sessionKey;
    public CourseSummary recordingSpec;
    public AccountPublicationGeneration step;
    public String language;
    public Serializable payload;
    public boolean isRetry;
    public boolean skipCache;
    public boolean forceRefresh;
    public boolean finished;

    public SyncContinuation4(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeBits |= Integer.MIN_VALUE;
        return this.service.resumeSync(null, null, false, false, false, false, this);
    }
}
