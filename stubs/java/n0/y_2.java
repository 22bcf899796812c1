// Stand-in for foundation's SelectableInfo (the selection layout of one selectable): its id (a) and its text layout
// result (f).
package n0;

public class y_2 {
    public final long a;
    public final s2.l0_2 f;

    public y_2(s2.l0_2 layout) {
        this(0L, layout);
    }

    public y_2(long selectableId, s2.l0_2 layout) {
        this.a = selectableId;
        this.f = layout;
    }
}
