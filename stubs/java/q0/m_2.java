// Stand-in for a Material3 state of an indicator's size (q0.m_2): get gives the current size (a boxed o1.e_2), zero
// until a size is set (the stand-in renderer measures no indicator).
package q0;

public final class m_2 {
    final androidx.compose.runtime.MutableState<Object> value =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new o1.e_2(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public Object get() {
        return value.getValue();
    }
}
