// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name: r is invokeSuspend
// (a subclass overrides one of the two), o(completion, value) is create(value, completion).
package k6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements i6.c_2<Object> {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Object r(Object result) throws Exception {
        return invokeSuspend(result);
    }

    public i6.c_2 o(i6.c_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return r(e6.g_2.of(result));
        } catch (Exception e) {
            return c_2.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) o(renamed(completion), value);
    }

    @Override
    public Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return (Continuation) o(renamed(completion), null);
    }

    private static i6.c_2 renamed(Continuation<?> completion) {
        if (completion instanceof i6.c_2) {
            return (i6.c_2) completion;
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        return new i6.c_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
