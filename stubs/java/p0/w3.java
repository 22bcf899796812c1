// Stand-in for androidx.compose.material3.TypographyKt: LocalTypography.
package p0;

public final class w3 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> new v3_2());

    private w3() {
    }
}
