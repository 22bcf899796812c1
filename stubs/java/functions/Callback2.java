// Stand-in for kotlin.jvm.functions.Function1 under the invented name the files use (the renamed t6.l_2 with invoke).
package functions;

public interface Callback2<P1, R> extends t6.l_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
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
}
