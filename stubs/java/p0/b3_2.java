// Stand-in for androidx.compose.material3.Shapes (extra small through extra large).
package p0;

public final class b3_2 {
    public final b0.d_2 a, b, c, d, e;

    public b3_2(b0.d_2 extraSmall, b0.d_2 small, b0.d_2 medium, b0.d_2 large, b0.d_2 extraLarge) {
        a = extraSmall;
        b = small;
        c = medium;
        d = large;
        e = extraLarge;
    }
}
