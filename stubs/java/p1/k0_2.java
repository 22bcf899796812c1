// Stand-in for Compose UI's graphics Shadow under its renamed name: colour, offset and blur radius.
package p1;

public final class k0_2 {
    /** None */
    public static final k0_2 d = new k0_2(y_2.d(0xFF000000L), 0L, 0f);
    public final long a;
    public final long b;
    public final float c;

    public k0_2(long color, long offset, float blurRadius) {
        a = color;
        b = offset;
        c = blurRadius;
    }
}
