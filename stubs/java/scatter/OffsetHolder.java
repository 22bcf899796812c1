// Stand-in for a slot-table offset holder (invented name): offset.
package scatter;

public final class OffsetHolder {
    public int offset;

    public OffsetHolder(int offset) { this.offset = offset; }
}
