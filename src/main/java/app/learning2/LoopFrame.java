/*
 * Continuation frame for ApiClient.randomizeAvatar. On resumption it saves the delivered value in
 * result, sets the sign bit of label, and re-enters randomizeAvatar with a null first argument and
 * this frame.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoopFrame extends ContinuationImpl {
    public final ApiClient owner;
    public int label;
    public Object result;
    public LoopFrame(ApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 最高位标记本次为恢复调用
        this.label |= Integer.MIN_VALUE;
        return owner.randomizeAvatar(null, this);
    }
}
