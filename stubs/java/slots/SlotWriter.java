// Stand-in for androidx.compose.runtime's SlotWriter under the invented name the files use: groups (5 ints each, as in
// Band) and slots kept in gap buffers.
package slots;

import scatter.IntKeyMap;

public final class SlotWriter {
    public final SlotTable table;
    public int[] groups;
    public Object[] slots;
    public int groupGapStart, groupGapLen, slotsSize, currentParent = -1;
    public boolean closed;
    public IntKeyMap pendingOffsets;

    public SlotWriter(SlotTable table, int[] groups, Object[] slots) {
        this.table = table;
        this.groups = groups;
        this.slots = slots;
        this.groupGapStart = groups.length / 5;
        this.slotsSize = slots.length;
    }

    public int groupCount() {
        return this.groups.length / 5 - this.groupGapLen;
    }

    public int groupAddress(int index) {
        return index < this.groupGapStart ? index : index + this.groupGapLen;
    }

    public int parentFromGroups(int[] groups, int index) {
        return groups[groupAddress(index) * 5 + 2];
    }

    public int dataIndex(int[] groups, int address) {
        return address * 5 < groups.length ? groups[address * 5 + 4] : this.slotsSize;
    }

    public int keyOf(int index) {
        return this.groups[groupAddress(index) * 5];
    }

    public Object objectKeyOf(int index) {
        int address = groupAddress(index);
        return this.slots[this.groups[address * 5 + 4] + Integer.bitCount(this.groups[address * 5 + 1] >> 30)];
    }

    public Object sourceInfoOf(int index) {
        return this.table.sourceInfoAt(index);
    }

    public Anchor anchorOf(int index) {
        return new Anchor(index);
    }
}
