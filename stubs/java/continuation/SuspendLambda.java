// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name the files use (the renamed k6.i_2).
package continuation;

public abstract class SuspendLambda extends k6.i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
