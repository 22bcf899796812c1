// Stand-in for Compose UI's LayoutNodeDrawScope (ContentDrawScope) under its renamed name.
package h2;

public class i0_2 implements r1.d_2, app.drawing.Canvas2, app.node.DrawScope {
    public final r1.b_2 d;

    public i0_2(r1.b_2 scope) {
        d = scope;
    }

    @Override
    public long d() {
        return d.d();
    }

    @Override
    public a3.o_2 D() {
        return d.D();
    }

    @Override
    public float o() {
        return d.o();
    }

    /** drawContent: the View draws its own content */
    public void a() {
    }

    @Override
    public void drawContent() {
        a();
    }
}
