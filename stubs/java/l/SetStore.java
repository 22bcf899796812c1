// Stand-in for MutableScatterSet under an invented name: metadata and elements are its control bytes and elements
// (the slot table's a and b) under the names the callers read; clear() empties it.
package l;

public class SetStore extends n0_2 {
    public long[] metadata;
    public Object[] elements;

    @Override
    protected void init(int cap) {
        super.init(cap);
        metadata = a;
        elements = b;
    }

    public void clear() {
        a();
    }
}
