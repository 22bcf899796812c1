/*
 * Three-argument composable lambda holding an s2.g_2 text. Variant 0 draws that text through
 * p0.r3_2.c with fixed modifier and numeric arguments. Any other variant draws p0.m_2.c, whose
 * content is a new variant-0 instance over the same text, so the outer variant wraps the inner
 * one.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProgressIndicatorContent implements Function3 {

    public final int variant;

    /**
     * Shared by both variants; the outer variant passes it unchanged to the inner instance.
     */
    public final s2.g_2 text;

    public ProgressIndicatorContent(s2.g_2 text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                {
                    v.x_2 columnScope = (v.x_2) scope;
                    s0.e0_2 composer2 = (s0.e0_2) composer;
                    int changed = (Integer) flags;
                    columnScope.getClass();
                    // Both branches cast the scope first, then draw only when V on the composer
                    // returns true and otherwise call Y.
                    if (composer2.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.r3_2.c(this.text, v.b_2.z(v.w1_2.c(i1.l_2.b, 1.0F), 12, 8), p1.y_2.d(4281811281L),
                                d5.g_2.I(15), 0L, null, d5.g_2.I(27), 0, false, 0, 0, null, null,
                                null, composer2, 25008, 522216);
                    } else {
                        composer2.Y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    x.c_2 itemScope = (x.c_2) scope;
                    s0.e0_2 composer3 = (s0.e0_2) composer;
                    int changed = (Integer) flags;
                    itemScope.getClass();
                    if (composer3.V(changed & 1, (changed & 0x11) != 16)) {
                        p0.m_2.c(null, b0.e_2.a(9), p0.m_2.j(p1.s_2.c, composer3, 6), p0.m_2.k(0, 62),
                                c1.n_2.d(1044525718, new ProgressIndicatorContent(this.text, 0), composer3), composer3,
                                196608, 17);
                    } else {
                        composer3.Y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
