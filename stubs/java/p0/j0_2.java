// Stand-in for androidx.compose.material3.ColorScheme: the 29 colour roles as packed colour longs, in
// lightColorScheme's argument order.
package p0;

public final class j0_2 extends app.compose.ColorScheme {
    /** primary */
    public final long a;
    /** onPrimary */
    public final long b;
    /** primaryContainer */
    public final long c;
    /** onPrimaryContainer */
    public final long d;
    /** inversePrimary */
    public final long e;
    /** secondary */
    public final long f;
    /** onSecondary */
    public final long g;
    /** secondaryContainer */
    public final long h;
    /** onSecondaryContainer */
    public final long i;
    /** tertiary */
    public final long j;
    /** onTertiary */
    public final long k;
    /** tertiaryContainer */
    public final long l;
    /** onTertiaryContainer */
    public final long m;
    /** background */
    public final long n;
    /** onBackground */
    public final long o;
    /** surface */
    public final long p;
    /** onSurface */
    public final long q;
    /** surfaceVariant */
    public final long r;
    /** onSurfaceVariant */
    public final long s;
    /** surfaceTint */
    public final long t;
    /** inverseSurface */
    public final long u;
    /** inverseOnSurface */
    public final long v;
    /** error */
    public final long w;
    /** onError */
    public final long x;
    /** errorContainer */
    public final long y;
    /** onErrorContainer */
    public final long z;
    /** outline */
    public final long A;
    /** outlineVariant */
    public final long B;
    /** scrim */
    public final long C;

    static final long[] LIGHT = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L, 0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L};

    /** The 29 roles in r0.f_2's order. */
    public final long[] roles;

    /** Each colour given, or the light default where it is unspecified. */
    public j0_2(long[] colors) {
        long[] v = roles = new long[29];
        for (int i = 0; i < 29; i++) {
            v[i] = i < colors.length && host.material.Element.argb(colors[i]) != null ? colors[i] : p1.y_2.d(LIGHT[i]);
        }
        a = v[0];
        b = v[1];
        c = v[2];
        d = v[3];
        e = v[4];
        f = v[5];
        g = v[6];
        h = v[7];
        i = v[8];
        j = v[9];
        k = v[10];
        l = v[11];
        m = v[12];
        n = v[13];
        o = v[14];
        p = v[15];
        q = v[16];
        r = v[17];
        s = v[18];
        t = v[19];
        u = v[20];
        this.v = v[21];
        w = v[22];
        x = v[23];
        y = v[24];
        z = v[25];
        A = v[26];
        B = v[27];
        C = v[28];
        primary = a;
        secondaryText = s;
        mutedText = s;
        subtle = s;
        labelColor = s;
        textColor = q;
        dividerColor = B;
        error = w;
        badgeContent = b;
        badgeBackground = a;
        onButton = b;
    }

    /** primary */
    public long a() {
        return a;
    }

    /** onSurfaceVariant */
    public long b() {
        return s;
    }

    /** error */
    public long c() {
        return w;
    }
}
