/*
 * Runs as a suspending pointer-input handler that hands the pointer scope, the shared pointer list
 * and the gate to one of two calls. Kind 0 passes a single ListLayoutCallback of kind 1's sibling
 * kind 0 to s.w2_2.e. Any other kind pairs a kind-1 ListLayoutCallback with a kind-10
 * QuizScreenLambda and two DefaultProvider(26) objects, wraps them in s.d0_2 and passes that to
 * r5.o3_2.e. Either way the caller gets COROUTINE_SUSPENDED while the call is suspended, and Unit
 * once it completes.
 */
package app.practice;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui2.QuizScreenLambda;

import java.util.List;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final List pointers;
    public final s0.a1_2 gate;

    public PointerHandler(List pointers, s0.a1_2 gate, int kind) {
        this.kind = kind;
        this.pointers = pointers;
        this.gate = gate;
    }

    @Override
    public final Object invoke(c2.a0_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        int kind = this.kind;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s0.a1_2 gate = this.gate;
        List pointers = this.pointers;
        Object unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Object result = s.w2_2.e(pointerScope, new ListLayoutCallback(pointerScope, pointers, gate, 0), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                ListLayoutCallback first = new ListLayoutCallback(pointerScope, pointers, gate, 1);
                QuizScreenLambda second = new QuizScreenLambda(pointerScope, pointers, gate, 10);
                float threshold = s.h0_2.a_3;
                DefaultProvider empty1 = new DefaultProvider(26);
                DefaultProvider empty2 = new DefaultProvider(26);
                Object result = r5.o3_2.e(pointerScope, new s.d0_2(first, second, empty1, empty2, null, 1), continuation);
                // Any non-suspended result is collapsed to Unit, so a value returned by the inner
                // call is never passed up.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
