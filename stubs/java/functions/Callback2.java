// Stand-in for kotlin.jvm.functions.Function1 under the invented name the files use: a class implements invoke or
// the renamed g (t6.l_2 extends it), and may be called under either, or under the other names the files use.
package functions;

public interface Callback2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, e6.b_2<R> {
    @Override
    default R invoke(P1 p1) {
        return g(p1);
    }

    default R g(P1 p1) {
        return invoke(p1);
    }

    default R accept(P1 p1) {
        return invoke(p1);
    }

    default R onStep(P1 p1) {
        return invoke(p1);
    }

    default R call(P1 p1) {
        return invoke(p1);
    }

    default R paintContent(P1 p1) {
        return invoke(p1);
    }

    // HistoryLoader hands each listed path on as handle (a method reference)
    default R handle(P1 p1) {
        return invoke(p1);
    }
}
