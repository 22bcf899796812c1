// Stand-in for material's ripple node under its renamed name (o0.a_2): r its interaction source, whose
// interactions androidx.lifecycle.d0_2 body 16 collects; the stand-in renderer draws no ripple.
package o0;

public class a_2 {
    public final t.j_2 r;

    public a_2(t.j_2 interactionSource) {
        this.r = interactionSource;
    }
}
