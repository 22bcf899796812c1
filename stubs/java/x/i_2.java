// Stand-in for foundation's LazyListMeasuredItemProvider under its renamed name: the item provider (b) and the child
// constraints (d, the content constraints with an unbounded main axis). The stand-in renderer measures the items in
// a ScrollView, so a(index, constraints) gives the item's index with no size of its own beyond the spacing.
package x;

public final class i_2 {
    public final h_2 b;
    public final long d;
    final int spacing;
    final int itemsCount;

    public i_2(long constraints, h_2 itemProvider, y.z_2 measureScope, int itemsCount, int spacing,
               i1.e_2 horizontalAlignment, int beforeContentPadding, int afterContentPadding, long visualOffset,
               q_2 state) {
        this.b = itemProvider;
        this.itemsCount = itemsCount;
        this.spacing = spacing;
        // Constraints(maxWidth = constraints.maxWidth) with no height limit
        this.d = e3.a_2.pack(0, e3.a_2.h(constraints), 0, Integer.MAX_VALUE);
    }

    /** getAndMeasure(index, constraints) */
    public l_2 a(int index, long constraints) {
        l_2 item = new l_2();
        item.a = index;
        item.l = index == itemsCount - 1 ? 0 : spacing;
        return item;
    }
}
