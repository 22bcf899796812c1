// Stand-in for kotlin.SynchronizedLazyImpl under its renamed name: hands on to the stdlib's lazy.
package e6;

public final class i_2<T> implements c_2<T>, java.io.Serializable {
    private final kotlin.Lazy<T> lazy;

    public i_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
