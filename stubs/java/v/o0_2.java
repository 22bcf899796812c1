// Stand-in for foundation-layout's BoxScopeInstance under its renamed name.
package v;

public final class o0_2 {
    public static final o0_2 a = new o0_2();
}
