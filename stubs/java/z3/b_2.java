// Stand-in for emoji2's flatbuffer MetadataList (renamed): g buffer, d root position, e vtable
// start, f vtable size.
package z3;

public class b_2 {
    public Object g;
    public int d, e, f;
}
