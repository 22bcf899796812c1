// Stand-in for Compose UI's CanvasDrawScope under its renamed name: a DrawScope over an Android Canvas.
package r1;

public class b_2 implements d_2 {
    public final a3.o_2 e;
    public final float density;

    public b_2(android.graphics.Canvas canvas, float width, float height, float density) {
        e = new a3.o_2(new p1.q_2(canvas));
        e.z(d_2.pack(width, height));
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
}
