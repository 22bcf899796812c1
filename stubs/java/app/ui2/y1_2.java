// Stand-in for the launch block (renamed app.ui2.y1_2) that runs a suspend () -> Unit in the launched coroutine.
package app.ui2;

import kotlin.coroutines.Continuation;

public final class y1_2 implements kotlin.jvm.functions.Function2<Object, Continuation<Object>, Object> {
    private final t6.l_2 block;

    public y1_2(t6.l_2 block, Continuation<Object> completion) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return ((kotlin.jvm.functions.Function1) block).invoke(continuation);
    }
}
