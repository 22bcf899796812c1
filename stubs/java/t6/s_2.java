// Stand-in for kotlin.jvm.functions.Function5 under its renamed name: hands on to the real interface,
// so that Java and Kotlin lambdas both fit it.
package t6;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, e6.b_2<R> {
    R i(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return i(p1, p2, p3, p4, p5);
    }
}
