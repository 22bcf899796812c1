// Stand-in for Compose UI's SubcomposeSlotReusePolicy.SlotIdsSet under its renamed name.
package f2;

public class t1_2 {
    public Object e;
    // SlotIdsSet.remove(slotId), e being the ordered set it wraps
    public boolean remove(Object slotId) {
        return ((l.j0_2) e).remove(slotId);
    }
}
