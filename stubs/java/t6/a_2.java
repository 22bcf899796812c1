// Stand-in for kotlin.jvm.functions.Function0 under its renamed name: hands on to the real interface,
// so that Java and Kotlin lambdas both fit it.
package t6;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, e6.b_2<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
