/*
 * Re-invokes CourseDetailScreenKt.wordIllustration with the captured label, flags, count and
 * index, taking the composer from f's first argument. Every kind makes the same call.
 */
package app.practice;

public final class ResultApplier implements t6.p_2 {
    public final int kind;
    public final String label;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * count is passed on only with its lowest bit set; index goes through unchanged.
     */
    public final int count;
    public final int index;

    public ResultApplier(String label, boolean flagA, boolean flagB, int count, int index, int kind) {
        this.kind = kind;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                // count is passed with its lowest bit set, so 6 becomes 7 while 7 stays 7.
                // composer must be an s0.e0_2, or the cast throws ClassCastException.
                CourseDetailScreenKt.wordIllustration(this.label, this.flagA, this.flagB, (s0.e0_2) composer, s0.p_2.C(this.count | 1), this.index);
                break;
            case 1:
                CourseDetailScreenKt.wordIllustration(this.label, this.flagA, this.flagB, (s0.e0_2) composer, s0.p_2.C(this.count | 1), this.index);
                break;
            case 2:
                CourseDetailScreenKt.wordIllustration(this.label, this.flagA, this.flagB, (s0.e0_2) composer, s0.p_2.C(this.count | 1), this.index);
                break;
            default:
                CourseDetailScreenKt.wordIllustration(this.label, this.flagA, this.flagB, (s0.e0_2) composer, s0.p_2.C(this.count | 1), this.index);
                break;
        }
        return e6.l_2.a;
    }
}
