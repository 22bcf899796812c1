/*
 * Continuation frame for LabelContent.collect. When resumed, it stores the delivered value in
 * result, sets the sign bit of label, and calls collect again with a null first argument and
 * itself as the continuation.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import continuation.SuspendLambda;
import sync.Semaphore;

public final class FlowFrame extends ContinuationImpl {
    public final LabelContent owner;
    public int label;
    public Object result;
    public SuspendLambda collector;
    public Semaphore flow;
    public int flags;
    public FlowFrame(LabelContent owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 最高位标记本次为恢复调用
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
