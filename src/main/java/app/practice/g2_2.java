package app.practice;

/**
 * Composables of the root lambda (app.ui3.ComposeLambda cases 7, 9, 11 and 16): a title with a back button, and the
 * labels of two dialog buttons.
 */
public final class g2_2 {
    // The exit dialog's dismiss button label (case 11).
    public static final c1.h_2 m = d8_2.label("\u9000\u51fa");

    // The close button label (case 16).
    public static final c1.h_2 n1 = d8_2.label("\u5173\u95ed");

    private g2_2() {
    }

    /** A row with a back button that runs onClick, then the title. */
    public static final void f(int changed, String title, s0.e0_2 composer, t6.a_2 onClick) {
        composer.f0(-927736336);
        int dirty = changed | (composer.h(title) ? 32 : 16) | (composer.j(onClick) ? 256 : 128);
        if (composer.V(dirty & 1, (dirty & 0x91) != 0x90)) {
            d8_2.row(v.w1_2.c(i1.l_2.b, 1.0F), composer);
            p0.m_2.h(onClick, null, true, null, null, null, d8_2.label("\u8fd4\u56de"), composer, 0, 506);
            d8_2.text(title, 18, true, composer);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                f(s0.p_2.C(changed | 1), title, (s0.e0_2) c, onClick);
                return e6.l_2.a;
            };
        }
    }

    /** Its body is in no file; only its parameters are known. */
    public static final void k(s3_2 content, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        throw new UnsupportedOperationException("g2_2.k");
    }
}
