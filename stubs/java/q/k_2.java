// Stand-in for foundation's AndroidEdgeEffectOverscrollFactory under its renamed name: what an overscroll effect is
// made from (context, density, glow colour, draw padding).
package q;

public final class k_2 {
    public final android.content.Context a;
    public final e3.c_2 b;
    public final long c;
    public final v.l1_2 d;

    public k_2(android.content.Context context, e3.c_2 density, long glowColor, v.l1_2 drawPadding) {
        this.a = context;
        this.b = density;
        this.c = glowColor;
        this.d = drawPadding;
    }
}
