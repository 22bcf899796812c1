// Stand-in for foundation's text-field tap-and-press pointer handler (renamed): taps go to the latest handler through
// s.w2_2's tap detection; the stand-in renderer sends no pointer events, so detection ends at once and no press is
// ever recorded in pressed.
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class k2 implements PointerInputEventHandler {
    public final e7.y_2 scope;
    public final s0.u0_2 pressed;
    public final t.j_2 interactionSource;
    public final s0.u0_2 onTap;

    public k2(e7.y_2 scope, s0.u0_2 pressed, t.j_2 interactionSource, s0.u0_2 onTap) {
        this.scope = scope;
        this.pressed = pressed;
        this.interactionSource = interactionSource;
        this.onTap = onTap;
    }

    @Override
    public Object invoke(c2.a0_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        return s.w2_2.e(pointerScope, offset -> ((t6.l_2) onTap.getValue()).g(offset), continuation);
    }
}
