// Stand-in for Compose UI's graphics Paint (AndroidPaint) under its renamed name; a is the Android Paint.
package p1;

import android.graphics.Paint;

public final class g_2 {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int b = 3;
    public Object d;

    /** getStrokeCap as an int */
    public int a() {
        return a.getStrokeCap().ordinal();
    }

    /** getStrokeJoin as an int */
    public int b() {
        return a.getStrokeJoin().ordinal();
    }

    /** setAlpha */
    public void c(float alpha) {
        a.setAlpha(Math.round(alpha * 255));
    }

    /** setBlendMode */
    public void d(int mode) {
        b = mode;
    }

    /** setColor */
    public void e(long color) {
        a.setColor(y_2.C(color));
    }

    /** setColorFilter or shader */
    public void f(Object filter) {
        d = filter;
    }

    /** setStrokeMiter-like int setter (kept) */
    public void g(int v) {
    }

    /** setStrokeCap */
    public void i(int cap) {
        a.setStrokeCap(Paint.Cap.values()[Math.min(cap, 2)]);
    }

    /** setStrokeJoin */
    public void j(int join) {
        a.setStrokeJoin(Paint.Join.values()[Math.min(join, 2)]);
    }

    /** setStrokeWidth */
    public void k(float width) {
        a.setStrokeWidth(width);
    }

    /** setStyle: 0 fill, 1 stroke */
    public void l(int style) {
        a.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
