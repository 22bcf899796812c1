// Stand-in for foundation-layout's RowScopeInstance under its renamed name.
package v;

public final class u1_2 implements t1_2 {
    public static final u1_2 a = new u1_2();

    /** weight(modifier, weight) */
    public i1.o_2 a(i1.o_2 modifier, float weight) {
        return modifier.d(new f1_2(weight, true));
    }
}
