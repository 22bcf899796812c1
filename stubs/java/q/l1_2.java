// Stand-in for foundation's OverscrollKt under its renamed name: LocalOverscrollFactory (none here).
package q;

public final class l1_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> null);

    private l1_2() {
    }
}
