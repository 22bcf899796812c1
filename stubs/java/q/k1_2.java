// Stand-in for foundation's OverscrollConfigurationKt under its renamed name: LocalOverscrollConfiguration.
package q;

public final class k1_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) j1_2::new);

    private k1_2() {
    }
}
