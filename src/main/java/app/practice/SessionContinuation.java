/*
 * Continuation used when AssessmentViewModel.syncSession suspends. It carries the owner, a label,
 * the resume value and a set of public fields for that method's saved state. invokeSuspend stores
 * the value it receives and sets bit 31 of label. It then calls syncSession again with null, 0L
 * and null as arguments and itself as the continuation, following the usual Kotlin resume pattern.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {

    public final AssessmentViewModel owner;

    public AssessmentViewModel account;
    public Serializable key;
    public List answers;
    public long deadlineMillis;
    public long startMillis;
    public long endMillis;
    public long nowMillis;
    public Map roundsById;
    public Object recordId;
    public Object snapshot;
    public Object pendingRound;
    public Object previous;
    public List questions;
    public StudentReadCacheView cache;
    public List items;
    public u6.u_2 holder;
    public List events;
    public BootstrapPayload bootstrap;
    public int index;
    public int count;
    public int label;
    public Object result;

    public SessionContinuation(AssessmentViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.syncSession(null, 0L, null, this);
    }
}
