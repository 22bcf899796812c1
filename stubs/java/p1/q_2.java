// Stand-in for Compose UI's graphics Canvas under its renamed name, over an Android Canvas.
package p1;

import android.graphics.Canvas;

public final class q_2 {
    public final Canvas a;

    public q_2(Canvas canvas) {
        a = canvas;
    }

    /** drawLine(p1, p2, paint) */
    public void h(long p1, long p2, g_2 paint) {
        a.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) p1),
                Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) p2), paint.a);
    }

    /** restore */
    public void m() {
        a.restore();
    }

    /** save */
    public void o() {
        a.save();
    }

    /** clipRect(canvas, rect) */
    public static void t(q_2 canvas, o1.c_2 rect) {
        canvas.a.clipRect(rect.a, rect.b, rect.c, rect.d);
    }

    /** drawPath(path, paint) */
    public void d(i_2 path, g_2 paint) {
        a.drawPath(path.a, paint.a);
    }

    /** clipRect(left, top, right, bottom, clipOp): 0 cuts the rectangle out, 1 keeps it */
    public void i(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            a.clipOutRect(left, top, right, bottom);
        } else {
            a.clipRect(left, top, right, bottom);
        }
    }
}
