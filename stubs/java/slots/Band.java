// Stand-in for androidx.compose.runtime's SlotReader under the invented name the files use: groups take 5 ints
// (key, info flags, parent, size, data anchor), as in the runtime.
package slots;

public final class Band {
    public final int[] groups;
    public final Object[] slots;
    public final SlotTable table;

    public Band(int[] groups, Object[] slots, SlotTable table) {
        this.groups = groups;
        this.slots = slots;
        this.table = table;
    }

    public int keyAt(int i) {
        return this.groups[i * 5];
    }

    public boolean hasObjectKey(int i) {
        return (this.groups[i * 5 + 1] & 0x20000000) != 0;
    }

    public boolean hasAux(int i) {
        return (this.groups[i * 5 + 1] & 0x10000000) != 0;
    }

    public boolean hasMark(int i) {
        return (this.groups[i * 5 + 1] & 0x04000000) != 0;
    }

    public int parentOf(int i) {
        return this.groups[i * 5 + 2];
    }

    public Object objectKeyAt(int[] groups, int i) {
        return this.slots[groups[i * 5 + 4] + Integer.bitCount(groups[i * 5 + 1] >> 30)];
    }

    public Object slotAt(int i, int index) {
        return this.slots[this.groups[i * 5 + 4] + Integer.bitCount(this.groups[i * 5 + 1] >> 28) + index];
    }

    public Anchor anchorAt(int i) {
        return new Anchor(i);
    }
}
