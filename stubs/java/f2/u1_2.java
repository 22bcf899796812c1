// Stand-in for Compose UI's SubcomposeSlotReusePolicy under its renamed name.
package f2;

public interface u1_2 {
    /** getSlotsToRetain */
    void c(t1_2 slotIds);
}
