// Stand-in for foundation-layout's ColumnKt under its renamed name.
package v;

public final class u_2 {
    private u_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static w_2 a(c_2 arrangement, i1.e_2 alignment, Object composer, int changed) {
        return new w_2(arrangement, alignment);
    }
}
