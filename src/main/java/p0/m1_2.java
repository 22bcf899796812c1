package p0;

/**
 * Lambdas that capture one int state; kind picks the body. Kind 1 is the dictionary search field's
 * search action: it bumps the retry counter, so the lookup runs again.
 */
public final class m1_2 implements t6.l_2 {
    public final s0.a1_2 counter;
    public final int kind;

    public m1_2(s0.a1_2 counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        this.counter.h(this.counter.g() + 1);
        return e6.l_2.a;
    }
}
