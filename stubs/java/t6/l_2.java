// Stand-in for kotlin.jvm.functions.Function1 under its renamed name: hands on to the real interface,
// so that Java and Kotlin lambdas both fit it (through the invented name's interface, which it extends).
package t6;

public interface l_2<P1, R> extends functions.Callback2<P1, R> {
    @Override
    R g(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return g(p1);
    }
}
