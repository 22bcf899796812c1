// Stand-in for androidx.compose.runtime.MutableState under the invented name runtime.MutableValue (a runtime.MutableState): the state stand-in s0.u0_2 is one.
package runtime;

public interface MutableValue<T> extends runtime.MutableState<T> {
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
