// Stand-in for MutableScatterMap under an invented name (get and set); metadata and values are its control bytes and
// values (the slot table's a and c) under the names the callers read.
package containers;

public class ArrayMap extends l.m0_2 {
    public long[] metadata;
    public Object[] values;

    @Override
    protected void init(int cap) {
        super.init(cap);
        metadata = a;
        values = c;
    }
}
