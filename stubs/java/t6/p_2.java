// Stand-in for kotlin.jvm.functions.Function2 under its renamed name: hands on to the real interface,
// so that Java and Kotlin lambdas both fit it.
package t6;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, e6.b_2<R> {
    R f(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        // A Kotlin suspend call passes the stdlib's continuation, which the app's code takes as the renamed one.
        return f(p1, p2 instanceof kotlin.coroutines.Continuation ? (P2) k6.i_2.renamed((kotlin.coroutines.Continuation<?>) p2) : p2);
    }
}
