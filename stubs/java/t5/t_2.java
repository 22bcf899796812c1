// Stand-in for R8's merged Function0 lambdas t5.t_2 (the class that app.update.ServiceFactory also stands for, which
// waits on UpdateScreens): kind 6, rememberLazyListState's initial state.
package t5;

public final class t_2 implements t6.a_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 6) return new x.q_2(0, 0);
        throw new IllegalStateException("t5.t_2 kind " + kind);
    }
}
