/*
 * Holds the resume state for AssessmentViewModel.syncSurface, keeping lastResult and completed
 * across suspension. r stores the result, sets the top bit of resumeLabel, and calls
 * syncSurface(this, null, false) again.
 */
package app.practice;

public final class SurfaceSyncContinuation extends k6.c_2 {
    public LessonMatcher lastResult;
    public boolean completed;
    public Object result;
    public int resumeLabel;
    public final AssessmentViewModel repository;

    public SurfaceSyncContinuation(AssessmentViewModel repository, k6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.repository.syncSurface(this, null, false);
    }
}
