package p0;

/**
 * A semantics block over one captured state. Kind 1 (CourseDetailScreenKt.drawElapsedBadge) gives
 * the badge the elapsed text as its content description.
 */
public final class q1_2 implements t6.l_2 {
    public final s0.f2_2 state;
    public final int kind;

    public q1_2(s0.f2_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        p2.x_2.c((p2.z_2) value, (String) this.state.getValue());
        return e6.l_2.a;
    }
}
