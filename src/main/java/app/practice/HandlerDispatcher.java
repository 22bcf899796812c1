/*
 * A coroutine dispatcher whose dispatch forwards each runnable, wrapped together with this
 * dispatcher, to l7.d_2.f.
 */
package app.practice;

import android.os.Handler;

import app.tasks.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class HandlerDispatcher extends CoroutineDispatcher {
    public Handler handler;
    public final Object lock = new Object();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        l7.e_2 scheduler = e7.l0_2.a;
        // The wrapper b.c_2 gets tag 6, this dispatcher and the runnable; the context is passed on
        // unchanged.
        l7.d_2.f.dispatch(context, new b.c_2(6, this, runnable));
    }
}
