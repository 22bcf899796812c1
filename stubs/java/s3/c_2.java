// Stand-in for R8's merged statics s3.c_2: the kotlin.ranges members (coerceIn, coerceAtLeast, until), also under the
// readable names other callers use.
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
}
