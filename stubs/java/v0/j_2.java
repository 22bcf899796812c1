// Stand-in for the compose runtime's SlotTableKt statics (renamed v0.j_2).
package v0;

public class j_2 {
    /** slotAnchor: the group's first slot after its object key, aux and node slots (the runtime's private helper) */
    public static int b(int[] groups, int group) {
        int address = group * 5;
        return groups[address + 4] + Integer.bitCount(groups[address + 1] >> 28);
    }
}
