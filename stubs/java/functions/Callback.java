// Stand-in for kotlin.jvm.functions.Function0 under the invented name the files use: a class implements invoke or
// the renamed a (t6.a_2 extends it), and may be called under either, or under the other names the files use.
package functions;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R>, e6.b_2<R> {
    @Override
    default R invoke() {
        return a();
    }

    default R a() {
        return invoke();
    }

    default R execute() {
        return invoke();
    }

    default R call() {
        return invoke();
    }

    default R run() {
        return invoke();
    }

    default R create() {
        return invoke();
    }
}
