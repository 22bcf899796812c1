// Stand-in for foundation-layout's ColumnMeasurePolicy under its renamed name: a vertical LinearLayout.
package v;

public final class w_2 extends host.ui.LinearPolicy {
    public w_2(c_2 arrangement, i1.e_2 alignment) {
        super(true, arrangement.gravity(), alignment.gravity(), arrangement.spacing());
    }
}
