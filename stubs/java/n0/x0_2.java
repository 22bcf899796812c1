// Stand-in for R8's merged foundation lambdas n0.x0_2: the semantics blocks (kinds 24, 26, 28) the app's screens pass
// to Modifier.semantics; the stand-in renderer keeps no semantics, so each block sets nothing.
package n0;

public final class x0_2 implements t6.l_2 {
    public final int a;

    public x0_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object g(Object receiver) {
        return e6.l_2.a;
    }
}
