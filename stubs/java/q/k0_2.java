// Stand-in for foundation's FocusedBoundsKt under its renamed name: the traverse key (r).
package q;

public final class k0_2 {
    public static final c_2 r = new c_2();

    private k0_2() {
    }
}
