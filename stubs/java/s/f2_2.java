// Stand-in for foundation's merged lambda of rememberScrollableState under its renamed name: a delta handed to the
// latest onDelta that the state holds.
package s;

public final class f2_2 implements t6.l_2 {
    final s0.u0_2 latest;

    public f2_2(s0.u0_2 latest, int kind) {
        this.latest = latest;
    }

    @Override
    public Object g(Object delta) {
        return ((kotlin.jvm.functions.Function1) latest.getValue()).invoke(delta);
    }
}
