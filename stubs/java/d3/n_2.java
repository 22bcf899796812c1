// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified.
package d3;

public final class n_2 implements o_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public float a() {
        return Float.NaN;
    }

    @Override
    public long b() {
        return 16L;
    }

    @Override
    public p1.o_2 c() {
        return null;
    }
}
