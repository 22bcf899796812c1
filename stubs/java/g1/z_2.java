// Stand-in for the iterator of androidx.compose.runtime.snapshots.SnapshotStateList (renamed g1.z_2).
package g1;

public interface z_2 extends java.util.ListIterator<Object> {
}
