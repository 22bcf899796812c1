// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed name: r is invokeSuspend
// (a subclass overrides one of the two).
package k6;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements i6.c_2<Object> {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public Object r(Object result) throws Exception {
        return invokeSuspend(result);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return r(e6.g_2.of(result));
        } catch (Exception e) {
            return c_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> Object rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
