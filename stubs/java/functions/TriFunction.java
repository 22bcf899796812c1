// Stand-in for kotlin.jvm.functions.Function3 under the invented name the files use: a class implements invoke or
// the renamed e (t6.q_2 extends it).
package functions;

public interface TriFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, e6.b_2<R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return e(p1, p2, p3);
    }

    default R e(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
