// Stand-in for foundation-layout's RowKt under its renamed name.
package v;

public final class r1_2 {
    private r1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static s1_2 a(r_2 arrangement, i1.f_2 alignment, Object composer, int changed) {
        return new s1_2(arrangement, alignment);
    }
}
