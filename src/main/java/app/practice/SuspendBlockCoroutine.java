/*
 * Coroutine body that runs the captured block once and completes with Unit. invoke builds a fresh
 * instance through o, keeping block and mode, and calls its invokeSuspend directly; since
 * invokeSuspend has no suspension point, the block finishes before invoke returns.
 */
package app.practice;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import k6.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendBlockCoroutine extends i_2 implements Function2 {
    public final int mode;
    public final Function0 block;

    public SuspendBlockCoroutine(Function0 block, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (mode) {
            case 0: {
                // The scope is passed to o but o does not read it, so the new instance depends
                // only on block, mode and the continuation.
                SuspendBlockCoroutine coroutine = (SuspendBlockCoroutine) this.o(continuation, scope);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
            default: {
                SuspendBlockCoroutine coroutine = (SuspendBlockCoroutine) this.o(continuation, scope);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
        }
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object object) {
        switch(this.mode) {
            default:
                // Any non-zero mode becomes 1 in the copy; both modes behave the same in
                // invokeSuspend.
                return new SuspendBlockCoroutine(this.block, continuation, 1);
            case 0:
        }
        return new SuspendBlockCoroutine(this.block, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.block;
        if (n != 0) {
            // a.a_2.T receives the resume value before the block runs; the block's own return
            // value is discarded.
            a.a_2.T(object);
            callback.invoke();
        } else {
            a.a_2.T(object);
            callback.invoke();
        }
        return unit;
    }
}
