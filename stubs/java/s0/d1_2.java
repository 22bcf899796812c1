// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (renamed s0.d1_2): hands on to a real snapshot state.
package s0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class d1_2<T> implements u0_2<T> {
    public final MutableState<T> a;

    public d1_2(MutableState<T> a) {
        this.a = a;
    }

    public d1_2(T value) {
        this(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public T getValue() {
        return a.getValue();
    }

    @Override
    public void setValue(T value) {
        a.setValue(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d1_2 ? a.equals(((d1_2) o).a) : a.equals(o);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
