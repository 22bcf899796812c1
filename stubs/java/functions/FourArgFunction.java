// Stand-in for kotlin.jvm.functions.Function4 under the invented name the files use (the renamed t6.r_2 with invoke).
package functions;

public interface FourArgFunction<P1, P2, P3, P4, R> extends t6.r_2<P1, P2, P3, P4, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R k(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
