// Stand-in for Compose UI's ConstraintsKt (constrainWidth, constrainHeight, offset) under its renamed name.
package e3;

public final class b_2 {
    private b_2() {
    }

    /** constrainHeight */
    public static int f(int height, long c) {
        return Math.max(a_2.i(c), Math.min(a_2.g(c), height));
    }

    /** constrainWidth */
    public static int g(int width, long c) {
        return Math.max(a_2.j(c), Math.min(a_2.h(c), width));
    }

    /** offset(horizontal, vertical) */
    public static long i(int horizontal, int vertical, long c) {
        return a_2.pack(Math.max(0, a_2.j(c) + horizontal), add(a_2.h(c), horizontal),
                Math.max(0, a_2.i(c) + vertical), add(a_2.g(c), vertical));
    }

    private static int add(int max, int d) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + d);
    }
}
