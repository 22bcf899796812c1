package o;

/**
 * A remembered action over the home screen's four states; kind picks the body. Kind 6 (HomeScreenContent's daily
 * homeworks) starts the homework's study: the list closes, no course page stays open, and the Learning tab shows.
 */
public final class f0_2 implements t6.a_2 {
    public final s0.u0_2 first;
    public final s0.u0_2 second;
    public final s0.u0_2 third;
    public final s0.u0_2 fourth;
    public final int kind;

    public f0_2(s0.u0_2 first, s0.u0_2 second, s0.u0_2 third, s0.u0_2 fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.first.setValue(Boolean.FALSE);
        this.second.setValue(null);
        app.practice.AssessmentHelper.setCheckedState(this.third, false);
        this.fourth.setValue(app.practice.NavTab.Learning);
        return e6.l_2.a;
    }
}
