/*
 * Adapts one of two pointer-input coroutine bodies to the PointerInputEventHandler interface, with
 * the body chosen by the kind given at construction. On invoke, it wraps first and second in a
 * block object and hands that block and the continuation to a runner. It then returns either the
 * suspension marker or e6.l_2.a.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.learning2.AudioResolver;
import app.lesson.sync.ActionHost;
import app.lesson.sync.SheetAction;
import app.lesson.sync.SheetState;

public final class GestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public GestureHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(c2.a0_2 scope, kotlin.coroutines.Continuation continuation) {
        Object objE;
        // Kind 0 builds a PointerGestureBlock from first as an AvatarResizer and second as a
        // SheetState. Every other kind takes the default branch, so first and second must fit that
        // branch's casts or a ClassCastException follows.
        switch (kind) {
            case 0:
                 objE = e7.b0_2.h(
                        new PointerGestureBlock(scope, (AvatarResizer) first, (SheetState) second, null, 0),
                        continuation);

                kotlin.coroutines.intrinsics.CoroutineSingletons suspended =
                        kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The suspension marker must pass through unchanged so the caller suspends; any
                // finished result is replaced by e6.l_2.a.
                if (objE != suspended) {
                    objE = e6.l_2.a;
                }
                break;
            default:
                 objE = AudioResolver.handlePointer(scope,
                                new AssignmentStatus(
                                        (ActionHost) first, (SheetAction) second, null, 1),
                                continuation);

                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (objE != suspended2)
                    objE = e6.l_2.a;
        }
        return objE;
    }
}
