/*
 * Resumes LearningApi.fetchData: invokeSuspend saves the delivered value, sets the sign bit of
 * label and calls fetchData again with null arguments and this object.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of LearningApi.fetchData between suspension points.
 */
public final class ScoreContinuation extends ContinuationImpl {
    public final LearningApi service;
    public Object result;
    public int label;

    public ScoreContinuation(final LearningApi service, final ContinuationImpl owner) {
        super(owner);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE makes label negative while re-entry runs, marking this call
        // as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchData(null, null, this);
    }
}
