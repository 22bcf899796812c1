// Stand-in for material3's LocalColorScheme under the invented name app.compose.ColorSchemeLocal: each field is
// p0.k0_2.a; a scheme's colour by its ColorSchemeKeyTokens role.
package app.compose;

public final class ColorSchemeLocal {
    public static final s0.g2_2 local = p0.k0_2.a;
    public static final s0.g2_2 localColorScheme = p0.k0_2.a;
    public static final s0.g2_2 key = p0.k0_2.a;
    public static final s0.g2_2 LOCAL = p0.k0_2.a;
    public static final s0.g2_2 INSTANCE = p0.k0_2.a;
    public static final s0.g2_2 current = p0.k0_2.a;
    public static final s0.g2_2 CURRENT = p0.k0_2.a;

    public static long colorFor(ColorScheme scheme, r0.f_2 token) {
        return scheme.role(token);
    }

    public static long fromToken(ColorScheme scheme, r0.f_2 token) {
        return scheme.role(token);
    }

    private ColorSchemeLocal() {
    }
}
