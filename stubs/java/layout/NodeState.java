// Stand-in for SubcomposeLayout's NodeState under an invented name: a slot's composition, whether it must be
// recomposed, and whether it is active.
package layout;

public class NodeState {
    public runtime.RecordingSession composition;
    public boolean forceUpdate;
    public final androidx.compose.runtime.MutableState<Boolean> active = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
            Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
