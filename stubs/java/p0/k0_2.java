// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme.
package p0;

public final class k0_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> new j0_2(new long[0]));

    private k0_2() {
    }
}
