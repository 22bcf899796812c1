// Stand-in for androidx.compose.material3.ButtonDefaults: ContentPadding, buttonColors, textButtonColors, outlinedButtonColors.
package p0;

import host.material.M3;

public final class o_2 {
    /** ContentPadding: 24 dp at the sides, 8 dp above and below */
    public static final v.n1_2 a = new v.n1_2(24f, 8f, 24f, 8f);

    private o_2() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static n_2 a(long container, long content, long disabledContainer, long disabledContent, s0.e0_2 composer, int mask) {
        j0_2 sc = M3.scheme(composer);
        return new n_2((mask & 1) != 0 ? sc.a : container, (mask & 2) != 0 ? sc.b : content,
                (mask & 4) != 0 ? m_2.alpha(sc.q, 0.12f) : disabledContainer, (mask & 8) != 0 ? m_2.alpha(sc.q, 0.38f) : disabledContent);
    }

    /** textButtonColors(containerColor, contentColor) */
    public static n_2 f(long container, long content, s0.e0_2 composer, int mask) {
        j0_2 sc = M3.scheme(composer);
        return new n_2((mask & 1) != 0 ? 0L : container, (mask & 2) != 0 ? sc.a : content, 0L, m_2.alpha(sc.q, 0.38f));
    }

    /** outlinedButtonColors(contentColor) */
    public static n_2 g(long content, s0.e0_2 composer) {
        return new n_2(0L, content, 0L, m_2.alpha(M3.scheme(composer).q, 0.38f));
    }
}
