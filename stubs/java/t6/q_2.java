// Stand-in for kotlin.jvm.functions.Function3 under its renamed name: hands on to the real interface,
// so that Java and Kotlin lambdas both fit it.
package t6;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, e6.b_2<R> {
    R e(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return e(p1, p2, p3);
    }
}
