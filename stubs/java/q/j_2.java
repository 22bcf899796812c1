// Stand-in for foundation's AndroidEdgeEffectOverscrollEffect under its renamed name: the stand-in renderer's scroll
// Views draw their own edge effects, so it only keeps what it was made with.
package q;

public final class j_2 {
    public final android.content.Context a;
    public final e3.c_2 b;
    public final long c;
    public final v.l1_2 d;

    public j_2(android.content.Context context, e3.c_2 density, long glowColor, v.l1_2 drawPadding) {
        this.a = context;
        this.b = density;
        this.c = glowColor;
        this.d = drawPadding;
    }
}
