package c1;

/**
 * A remembered click action over three captured values; kind picks the body. Kind 8 (StudyPlanContent) hands the
 * course summary and chapter to the screen's open callback.
 */
public final class b_2 implements t6.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public b_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 8:
                ((t6.p_2) this.first).f(this.second, this.third);
                return e6.l_2.a;
            default:
                throw new IllegalStateException("c1.b_2 kind " + this.kind + " has no body yet");
        }
    }
}
