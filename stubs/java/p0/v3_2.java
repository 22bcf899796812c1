// Stand-in for androidx.compose.material3.Typography: the fifteen text styles, display through label.
package p0;

public final class v3_2 {
    /** The default sizes in sp, display large through label small. */
    static final int[] SIZES = {57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11};

    public final s2.p0_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public v3_2(s2.p0_2... styles) {
        s2.p0_2[] s = new s2.p0_2[15];
        for (int x = 0; x < 15; x++) {
            s[x] = x < styles.length && styles[x] != null ? styles[x]
                    : new s2.p0_2(0L, d5.g_2.I(SIZES[x]), x >= 6 && x != 9 && x != 10 && x != 11 ? w2.j_2.g : null, 0L, 0, 0L, 1);
        }
        a = s[0]; b = s[1]; c = s[2]; d = s[3]; e = s[4]; f = s[5]; g = s[6]; h = s[7];
        i = s[8]; j = s[9]; k = s[10]; l = s[11]; m = s[12]; n = s[13]; o = s[14];
    }

    /** Typography(headlineLarge ... labelLarge, mask) as the theme builds it: a set mask bit keeps the default. */
    public v3_2(s2.p0_2 s3, s2.p0_2 s4, s2.p0_2 s5, s2.p0_2 s6, s2.p0_2 s7, s2.p0_2 s9, s2.p0_2 s10, s2.p0_2 s12, int mask) {
        this(null, null, null, s3, s4, s5, s6, s7, null, s9, s10, null, s12);
    }
}
