// Stand-in for androidx.compose.runtime.MutableState under the invented name composition.MutableState: the state stand-in s0.u0_2 is one.
package composition;

public interface MutableState<T> extends runtime.StateHolder<T>, androidx.compose.runtime.MutableState<T> {
    @Override
    default T component1() {
        return getValue();
    }

    @Override
    default kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
