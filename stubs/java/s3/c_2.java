// Stand-in for R8's merged statics s3.c_2: the kotlin.ranges members (coerceIn, coerceAtLeast, until), also under the
// readable names other callers use; and Coil's SubcomposeAsyncImageContent (b).
package s3;

import kotlin.ranges.RangesKt;

public class c_2 {
    public static int j(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float i(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long m(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int d(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int coerceAtLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static z6.f_2 w(int start, int end) {
        return end <= Integer.MIN_VALUE ? z6.f_2.g : new z6.f_2(start, end - 1, 1);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static z6.f_2 until(int start, int end) {
        return w(start, end);
    }

    /**
     * SubcomposeAsyncImageScope.SubcomposeAsyncImageContent(modifier, painter, contentDescription, alignment,
     * contentScale, alpha, clipToBounds): the painter (by default the scope's) shown as Image.
     */
    public static void b(u4.q_2 scope, i1.o_2 modifier, Object painter, String contentDescription, Object alignment,
                         Object contentScale, float alpha, boolean clipToBounds, s0.e0_2 composer, int changed) {
        s3.y0_2.a(painter != null ? painter : scope.b, modifier != null ? modifier : i1.l_2.b,
                contentDescription != null ? contentDescription : scope.c, alignment != null ? alignment : scope.d,
                contentScale != null ? contentScale : scope.e, composer, 0, 0);
    }
}
