// Stand-in for Compose UI's graphics Brush under its renamed name.
package p1;

public abstract class o_2 {
    /** The colour that the stand-in renderer paints this brush with, as ARGB. */
    public abstract int argb();

    /** The shader that paints a width × height area with this brush; none for a solid colour. */
    public android.graphics.Shader shader(float width, float height) {
        return null;
    }

    /** applyTo(size, paint, alpha) */
    public void a(float alpha, long size, g_2 paint) {
        paint.a.setColor(argb());
        paint.c(alpha);
    }
}
