// Stand-in for a Material3 holder of a transition between two states (q0.j_2): its state a, set to each new pair.
package q0;

public final class j_2 {
    public final androidx.compose.runtime.MutableState<Object> a =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
