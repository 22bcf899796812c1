// Stand-in for foundation's IndicationKt under its renamed name: LocalIndication.
package q;

public final class x0_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> f0_2.a);

    private x0_2() {
    }
}
