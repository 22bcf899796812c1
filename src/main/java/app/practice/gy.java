package app.practice;

/**
 * Composables of the root lambda (app.ui3.ComposeLambda cases 15 and 21).
 */
public final class gy {
    private gy() {
    }

    /** The plan card's view button, filled or as a text button; a click runs onClick. */
    public static final void n(i1.o_2 modifier, boolean filled, t6.a_2 onClick, s0.e0_2 composer, int changed) {
        if (filled) {
            composer.e0(-1);
            p0.m_2.b(onClick, modifier, true, null, null, null, null, null, d8_2.label("\u67e5\u770b"), composer, 0, 506);
        } else {
            composer.e0(-2);
            p0.m_2.h(onClick, modifier, true, null, null, null, d8_2.label("\u67e5\u770b"), composer, 0, 506);
        }
        composer.r(false);
    }

    /** Its body is in no file; only its parameters are known. */
    public static final void I(nz content, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        throw new UnsupportedOperationException("gy.I");
    }
}
