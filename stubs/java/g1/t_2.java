// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (renamed g1.t_2): a list over the real one, so
// reads are tracked and writes recompose.
package g1;

public final class t_2 extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    final androidx.compose.runtime.snapshots.SnapshotStateList<Object> list = new androidx.compose.runtime.snapshots.SnapshotStateList<>();

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
