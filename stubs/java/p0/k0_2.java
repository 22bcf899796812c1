// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme.
package p0;

public final class k0_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> new j0_2(new long[0]));

    private k0_2() {
    }

    /**
     * lightColorScheme as the app calls it: its 29 colours leave out inversePrimary, surfaceTint, inverseSurface,
     * inverseOnSurface and scrim (they keep their defaults), so they run primary..onSurfaceVariant, error..outlineVariant,
     * then five surface containers that this scheme doesn't hold. An unspecified colour takes the light default.
     */
    public static j0_2 e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10,
                         long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20,
                         long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, int mask, int mask1) {
        long unset = p1.s_2.c;
        long[] c = {c0, c1, c2, c3, unset, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, unset, unset,
                unset, c18, c19, c20, c21, c22, c23, unset};
        return new j0_2(c);
    }
}
