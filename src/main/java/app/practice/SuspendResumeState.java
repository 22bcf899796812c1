/*
 * Continuation that records the resumed value and calls fetcher.fetch again, so the fetch can
 * carry on from its saved label and state.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public FetchState state;
    public final Fetcher fetcher;
    public int label;
    public Object result;

    public SuspendResumeState(Fetcher fetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        Fetcher fetcher = this.fetcher;
        // Setting the sign bit of label marks this as a resumed call, so fetch can tell it apart
        // from a fresh call before continuing.
        this.label |= Integer.MIN_VALUE;
        return fetcher.fetch(this);
    }
}
