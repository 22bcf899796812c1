// Stand-in for Compose UI's SuspendingPointerInputFilterKt under its renamed name: pointerInput(key, handler) is
// carried and ignored by the stand-in renderer (clicks reach the app through clickable).
package c2;

public final class g0_2 {
    private g0_2() {
    }

    /** Modifier.pointerInput(key1, block) */
    public static i1.o_2 a(i1.o_2 modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return modifier;
    }
}
