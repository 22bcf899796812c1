// Stand-in for Compose UI's Color companion (Black, as a mask and fill) and Color.copy under an invented name.
package graphics;

public final class ColorValues {
    public static final long MASK_COLOR = p1.s_2.b;
    public static final long FILL_COLOR = p1.s_2.b;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return p1.s_2.b(alpha, color);
    }
}
