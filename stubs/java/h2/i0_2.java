// Stand-in for Compose UI's LayoutNodeDrawScope (ContentDrawScope) under its renamed name; also the DrawScope of the
// invented name drawing.PaintScope, its DrawingContext over the same canvas and size.
package h2;

public class i0_2 implements r1.d_2, app.drawing.Canvas2, app.node.DrawScope, drawing.PaintScope {
    public final r1.b_2 d;
    private final drawing.DrawParams params = new drawing.DrawParams();
    private final context.DrawingContext context = new context.DrawingContext(params);

    public i0_2(r1.b_2 scope) {
        d = scope;
        params.canvas = new graphics.DrawCanvas(scope.e.canvas.a);
        params.size = scope.d();
        params.density = this;
    }

    @Override
    public long getSize() {
        return params.size;
    }

    @Override
    public context.DrawingContext getDrawContext() {
        return context;
    }

    @Override
    public float getDensity() {
        return o();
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
