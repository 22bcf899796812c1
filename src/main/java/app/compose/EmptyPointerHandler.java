/*
 * A shared pointer-input handler whose invoke returns e6.l_2.a at once, without reading the
 * pointer scope.
 */
package app.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(c2.a0_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        return e6.l_2.a;
    }
}
