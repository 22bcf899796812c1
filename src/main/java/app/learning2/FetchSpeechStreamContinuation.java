/*
 * Coroutine continuation for LearningApi.fetchSpeechStream. Each resumption stores the result,
 * sets the high bit of label to mark the call as a resumption, and re-enters that method with this
 * continuation so it continues from its saved state.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSpeechStreamContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final LearningApi api;
    
    public FetchSpeechStreamContinuation(final LearningApi api, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = api;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchSpeechStream(null, null, null, null, this);
    }
}
