// Stand-in for MaterialTheme's content lambda (app.compose.v_2, kind 1): the content under ProvideTextStyle of the
// typography's bodyLarge.
package app.compose;

public final class v_2 implements t6.p_2 {
    final int kind;
    final p0.v3_2 typography;
    final c1.h_2 content;

    public v_2(int kind, p0.v3_2 typography, c1.h_2 content) {
        this.kind = kind;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = host.material.M3.wrap(composerArg);
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            p0.r3_2.a(typography.j, content, composer, 0);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
