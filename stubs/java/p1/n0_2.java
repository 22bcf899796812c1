// Stand-in for Compose UI's graphics SolidColor under its renamed name.
package p1;

public final class n0_2 extends o_2 {
    public final long a;

    public n0_2(long color) {
        a = color;
    }

    @Override
    public int argb() {
        return y_2.C(a);
    }
}
