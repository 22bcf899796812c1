// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name (a ContinuationImpl with
// an arity, so that raw FunctionN may be implemented beside it): r is invokeSuspend
// (a subclass overrides one of the two); o(completion, value) and create(completion, value) are
// create(value, completion); invoke hands a real continuation on under the renamed name.
package k6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements i6.c_2<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public i_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public Object r(Object result) throws Exception {
        return invokeSuspend(result);
    }

    public i6.c_2 o(i6.c_2 completion, Object value) {
        return (i6.c_2) o((Continuation) completion, value);
    }

    public Continuation o(Continuation completion, Object value) {
        return create(completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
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

    public Object invoke(Object completion) {
        return ((t6.l_2) this).g(renamed((Continuation<?>) completion));
    }

    public Object invoke(Object value, Object completion) {
        return ((t6.p_2) this).f(scope(value), renamed((Continuation<?>) completion));
    }

    // A real CoroutineScope receiver (withContext's) goes on as the renamed one (e7.y_2) the app's lambdas read it as.
    static Object scope(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof e7.y_2)) {
            kotlinx.coroutines.CoroutineScope real = (kotlinx.coroutines.CoroutineScope) value;
            return (e7.y_2) real::getCoroutineContext;
        }
        return value;
    }

    public Object invoke(Object first, Object second, Object completion) {
        return ((t6.q_2) this).e(first, second, renamed((Continuation<?>) completion));
    }

    public static i6.c_2 renamed(Continuation<?> completion) {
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
