// Stand-in for foundation's FocusableNode under its renamed name: attached (q_3), onFocusChanged (u), interaction
// source (t), current focus interaction (v), pinned handle (w) and coordinates (x); the stand-in renderer reports no
// interactions through the source.
package q;

public class j0_2 implements app.interaction.InteractionTaskNode {
    public boolean q_3;
    public t6.l_2 u;
    public t.j_2 t;
    public t.d_2 v;
    public y.b0_2 w;
    public h2.h1_2 x;
    private kotlinx.coroutines.CoroutineScope scope;

    /** coroutineScope */
    public kotlinx.coroutines.CoroutineScope y0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.android.HandlerDispatcherKt.from(
                    new android.os.Handler(android.os.Looper.getMainLooper()), null));
        }
        return scope;
    }

    /** emitWithFallback(source, interaction) */
    public void N0(t.j_2 source, t.l_2 interaction) {
    }
}
