// Stand-in for foundation's OverscrollConfiguration under its renamed name: glow colour (a) and draw padding (b).
package q;

public final class j1_2 {
    public final long a;
    public final v.l1_2 b;

    public j1_2() {
        this.a = p1.y_2.d(0xFF666666L);
        this.b = new v.n1_2(0f, 0f, 0f, 0f);
    }
}
