// Stand-in for foundation's magnifier position provider (renamed, kind 0): { animationState.value }.
package app.lesson.sync;

public final class y0_2 implements t6.a_2<Object> {
    public final o.k_2 state;
    public final int kind;

    public y0_2(o.k_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return state.e.getValue();
    }
}
