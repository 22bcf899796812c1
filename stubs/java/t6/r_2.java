// Stand-in for kotlin.jvm.functions.Function4 under its renamed name: hands on to the real interface,
// so that Java and Kotlin lambdas both fit it (through the invented name's interface, which it extends).
package t6;

public interface r_2<P1, P2, P3, P4, R> extends functions.FourArgFunction<P1, P2, P3, P4, R> {
    @Override
    R k(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return k(p1, p2, p3, p4);
    }
}
