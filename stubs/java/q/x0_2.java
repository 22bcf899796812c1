// Stand-in for foundation's IndicationKt (q.x0_2): LocalIndication. Its default is carried as null: the stand-in
// renderer draws no indication.
package q;

public final class x0_2 {
    public static final s0.g2_2 a = new s0.g2_2((t6.a_2) () -> null);

    private x0_2() {
    }
}
