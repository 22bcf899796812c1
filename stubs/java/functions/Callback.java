// Stand-in for kotlin.jvm.functions.Function0 under the invented name the files use (the renamed t6.a_2 with invoke).
package functions;

public interface Callback<R> extends t6.a_2<R> {
    @Override
    R invoke();

    @Override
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
