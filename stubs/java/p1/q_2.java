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

    /** save */
    public void m() {
        a.save();
    }

    /** restore */
    public void o() {
        a.restore();
    }

    /** clipRect(canvas, rect) */
    public static void t(q_2 canvas, o1.c_2 rect) {
        canvas.a.clipRect(rect.a, rect.b, rect.c, rect.d);
    }
}
