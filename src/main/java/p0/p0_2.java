package p0;

/**
 * Lambdas that capture one string; kind picks the body. Kind 4 is an answer form's semantics (the
 * label as its content description), kind 10 keeps the local test results of one owner.
 */
public final class p0_2 implements t6.l_2 {
    public final String text;
    public final int kind;

    public p0_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.kind) {
            case 4:
                p2.x_2.c((p2.z_2) arg, this.text);
                return e6.l_2.a;
            default:
                return this.text.equals(((app.learning2.LocalTestResult) arg).ownerId);
        }
    }
}
