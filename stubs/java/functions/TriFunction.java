// Stand-in for kotlin.jvm.functions.Function3 under the invented name the files use (the renamed t6.q_2 with invoke).
package functions;

public interface TriFunction<P1, P2, P3, R> extends t6.q_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R e(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
