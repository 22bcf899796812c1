// Stand-in for Compose UI's SubcomposeSlotReusePolicy.SlotIdsSet under its renamed name.
package f2;

public class t1_2 {
    public Object e;
}
