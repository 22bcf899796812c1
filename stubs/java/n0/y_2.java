// Stand-in for foundation's text selection layout of one selectable: its text layout result (f).
package n0;

public class y_2 {
    public final s2.l0_2 f;

    public y_2(s2.l0_2 layout) {
        this.f = layout;
    }
}
