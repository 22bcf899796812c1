// Stand-in for foundation-layout's RowMeasurePolicy under its renamed name: a horizontal LinearLayout.
package v;

public final class s1_2 extends host.ui.LinearPolicy {
    public s1_2(r_2 arrangement, i1.f_2 alignment) {
        super(false, arrangement.gravity(), alignment.gravity(), arrangement.spacing());
    }
}
