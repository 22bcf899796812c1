/*
 * Continuation frame for ApiClient.fetchRestrictedHistory. When resumed it records the delivered
 * value in result, sets the sign bit of label, and calls fetchRestrictedHistory again with three
 * null arguments and itself.
 */
package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFrame extends ContinuationImpl {
    public final ApiClient owner;
    public int label;
    public Object result;
    public String tag;
    public SuspendingFrame(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 最高位标记本次为恢复调用
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRestrictedHistory(null, null, null, this);
    }
}
