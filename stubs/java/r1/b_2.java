// Stand-in for Compose UI's CanvasDrawScope under its renamed name: a DrawScope over an Android Canvas, its draw
// params (d) and cached stroke paint (g).
package r1;

public class b_2 implements d_2 {
    public final a3.o_2 e;
    public final float density;
    /** drawParams: its canvas (c) */
    public final Params d;
    /** the cached stroke paint */
    public p1.g_2 g;

    public b_2(android.graphics.Canvas canvas, float width, float height, float density) {
        e = new a3.o_2(new p1.q_2(canvas));
        e.z(d_2.pack(width, height));
        d = new Params(e.canvas);
        this.density = density;
    }

    @Override
    public long d() {
        return e.size;
    }

    @Override
    public a3.o_2 D() {
        return e;
    }

    @Override
    public float o() {
        return density;
    }

    /** drawPath(path, brush): the stand-in renderer has no brush path to draw */
    public void e(Object path, Object brush) {
    }

    /** CanvasDrawScope.DrawParams: the canvas drawn on */
    public static final class Params {
        public final p1.q_2 c;

        Params(p1.q_2 canvas) {
            c = canvas;
        }
    }
}
