// Stand-in for foundation's LazyLayoutPinnedItemList under its renamed name: the pinned items (d).
package y;

public final class c0_2 {
    public final java.util.List<b0_2> d = new java.util.ArrayList<>();

    public b0_2 get(int index) {
        return d.get(index);
    }
}
