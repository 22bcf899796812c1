package app.practice;

/**
 * A composable of the root lambda (app.ui3.ComposeLambda case 19).
 */
public final class b4_2 {
    private b4_2() {
    }

    /** Its body is in no file; only its parameters are known. */
    public static final void a(bt content, Object value, s0.e0_2 composer, int changed) {
        throw new UnsupportedOperationException("b4_2.a");
    }
}
