// Stand-in for kotlin.jvm.functions.Function3 under its renamed name: hands on to the real interface,
// so that Java and Kotlin lambdas both fit it (through the invented name's interface, which it extends).
package t6;

public interface q_2<P1, P2, P3, R> extends functions.TriFunction<P1, P2, P3, R> {
    @Override
    R e(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return e(p1, p2, p3);
    }
}
