// Stand-in for two coroutine blocks merged under the renamed name app.ui2.y1_2: the launch block that runs a
// suspend () -> Unit in the launched coroutine, and (kind 0) foundation's cursor effect over CursorAnimationState,
// which only keeps the cursor visible, since the stand-in renderer's EditText blinks its own cursor.
package app.ui2;

import kotlin.coroutines.Continuation;

public final class y1_2 implements t6.p_2<Object, Continuation<Object>, Object> {
    private final Object block;
    private final int kind;

    public y1_2(t6.l_2 block, Continuation<Object> completion) {
        this(block, completion, 1);
    }

    public y1_2(Object block, Continuation<Object> completion, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Continuation<Object> continuation) {
        if (kind == 0) {
            ((l0.g_2) block).c.h(1f);
            return kotlin.Unit.INSTANCE;
        }
        return ((kotlin.jvm.functions.Function1) block).invoke(continuation);
    }
}
