// Stand-in for MutableScatterSet under an invented name: metadata and elements are its control bytes and elements
// (the slot table's a and b) under the names the callers read.
package l;

public class SetStore extends n0_2 {
    public long[] metadata;
    public Object[] elements;

    @Override
    void init(int cap) {
        super.init(cap);
        metadata = a;
        elements = b;
    }
}
