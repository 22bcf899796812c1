// Stand-in for R8's merged statics p5.q0_2: the string concatenation outlines the files call.
package p5;

public final class q0_2 {
    private q0_2() {
    }

    public static String l(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String o(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static int d(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The end of DrawScope.withTransform: the canvas is restored and the draw context gets its size back. */
    public static void u(a3.o_2 drawContext, long size) {
        drawContext.e().m();
        drawContext.z(size);
    }

    /** A number followed by a suffix. */
    public static String j(String suffix, int value) {
        return value + suffix;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    /** The layout inline's composite key hash: Updater.set with the setter, then Updater.reconcile. */
    public static void s(int hash, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 updater, h2.c_2 reconcile) {
        app.practice.LayoutHelpers.applyCompositeKeyHash(hash, composer, setter, updater, reconcile);
    }
}
