// Stand-in for Compose UI's MeasurePolicy (of a Row, Column or Box) under an invented name.
package layout;

public interface RowPolicy extends f2.s0_2 {

    static host.ui.AnyPolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return host.ui.AnyPolicy.linear(arrangement, alignment);
    }
}
