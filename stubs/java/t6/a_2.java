// Stand-in for kotlin.jvm.functions.Function0 under its renamed name: hands on to the real interface,
// so that Java and Kotlin lambdas both fit it (through the invented name's interface, which it extends).
package t6;

public interface a_2<R> extends functions.Callback<R> {
    @Override
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
