// Stand-in for R8's unboxed-enum helper app.enums.IntEnums: values(n) of an enum stored as ints, the values 1..n.
package app.enums;

public final class IntEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
