/*
 * Renders a content block when invoked with a composer: it passes its three stored ints and
 * modifier to ScreenComposables.showContentBlock, with s0.p_2.C(3073) as the changed argument, and
 * returns e6.l_2.a.
 */
package app.practice;

public final class StepRunner implements t6.p_2 {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final i1.o_2 modifier;

    public StepRunner(int firstValue, int secondValue, int thirdValue, i1.o_2 modifier, int flags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object o, Object o2) {
        s0.e0_2 composer = (s0.e0_2) o;
        int changed = s0.p_2.C(3073);
        ScreenComposables.showContentBlock(this.firstValue, this.secondValue, this.thirdValue, this.modifier, composer, changed);
        return e6.l_2.a;
    }
}
