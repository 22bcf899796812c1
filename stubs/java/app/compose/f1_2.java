// Stand-in for androidx.compose.material3.MaterialThemeKt under the renamed name app.compose.f1_2:
// MaterialTheme(colorScheme, shapes, typography, content) provides the three and the body text style.
package app.compose;

import host.material.M3;

public final class f1_2 {
    private f1_2() {
    }

    public static void b(p0.j0_2 colorScheme, p0.b3_2 shapes, p0.v3_2 typography, Object content, s0.e0_2 composer, int changed) {
        provide(new s0.k1_2[] {p0.k0_2.a.a(colorScheme), p0.c3_2.a.a(shapes), p0.w3.a.a(typography), p0.r3_2.a.a(typography.j)},
                0, content, composer);
    }

    static void provide(s0.k1_2[] values, int i, Object content, s0.e0_2 composer) {
        if (i == values.length) {
            M3.content(content, composer);
            return;
        }
        s0.p_2.a(values[i], (t6.p_2) (c, flags) -> {
            provide(values, i + 1, content, M3.wrap(c));
            return e6.l_2.a;
        }, composer, 0);
    }
}
