// Part of the stand-in renderer for Compose UI: the Row, Column and Box policies under every invented MeasurePolicy
// name of the files, and their factories.
package host.ui;

public abstract class AnyPolicy implements f2.s0_2, ViewPolicy, layout.ColumnMeasurePolicy, layout.ColumnPolicy,
        layout.RowMeasurePolicy, layout.RowPolicy, layout.MeasureFactory, layout.BoxAlignment, measure.MeasurePolicy {

    /** A Row policy for a vertical alignment, a Column policy for a horizontal one. */
    public static AnyPolicy linear(Object arrangement, Object alignment) {
        if (alignment instanceof i1.f_2) {
            v.r_2 a = arrangement instanceof v.r_2 ? (v.r_2) arrangement : v.h_2.a;
            return new v.s1_2(a, (i1.f_2) alignment);
        }
        v.c_2 a = arrangement instanceof v.c_2 ? (v.c_2) arrangement : v.h_2.c;
        return new v.w_2(a, alignment instanceof i1.e_2 ? (i1.e_2) alignment : i1.b_2.p);
    }

    public static AnyPolicy box(i1.c_2 alignment) {
        return new BoxPolicy(alignment);
    }
}
