// Stand-in for foundation's AbstractClickableNode under its renamed name: interaction source (t), press interactions
// by pointer id (H), hover interaction (J), focus gained and lost (V0, W0) and its coroutine scope (y0); the stand-in
// renderer's clicks go through View listeners.
package q;

public class h_2 {
    public t.j_2 t;
    public final l.c0_2 H = new l.c0_2();
    public t.l_2 J;
    public boolean focused;
    private kotlinx.coroutines.CoroutineScope scope;

    /** coroutineScope */
    public kotlinx.coroutines.CoroutineScope y0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.android.HandlerDispatcherKt.from(
                    new android.os.Handler(android.os.Looper.getMainLooper()), null));
        }
        return scope;
    }

    /** onFocusGained */
    public void V0() {
        focused = true;
    }

    /** onFocusLost */
    public void W0() {
        focused = false;
    }
}
