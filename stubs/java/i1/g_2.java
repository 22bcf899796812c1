// Stand-in for Compose UI's BiasAlignment under its renamed name.
package i1;

public final class g_2 implements c_2 {
    public final float a;
    public final float b;

    public g_2(float horizontalBias, float verticalBias) {
        a = horizontalBias;
        b = verticalBias;
    }

    @Override
    public int gravity() {
        return e_2.gravity(a) | f_2.gravity(b);
    }
}
