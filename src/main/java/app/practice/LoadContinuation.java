/*
 * Resumption record for SpeechSupport.runWithRetry: invokeSuspend stores the resumed value, sets
 * the sign bit of label to mark a resumption, and calls runWithRetry again with null and zero
 * arguments and this object as its continuation.
 */
package app.practice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object value;
    public Ticket sessionState;
    public SentenceRecoveryOutcome snapshot;
    public ElapsedRealtimeSource session;
    public RetryBackoff request;
    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return SpeechSupport.runWithRetry(null, null, 0L, null, null, null, this);
    }
}
