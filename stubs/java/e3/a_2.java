// Stand-in for Compose UI's Constraints under its renamed name; the stand-in packs min and max width and height
// into 16 bits each (0xFFFF: unbounded).
package e3;

import android.view.View;

public final class a_2 {
    static final int INF = 0xFFFF;
    public final long a;

    public a_2(long value) {
        a = value;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    private static long bits(int v) {
        return v == Integer.MAX_VALUE || v >= INF ? INF : Math.max(0, v);
    }

    private static int part(long c, int shift) {
        int v = (int) (c >>> shift & INF);
        return v == INF ? Integer.MAX_VALUE : v;
    }

    /** minWidth */
    public static int j(long c) {
        return part(c, 0);
    }

    /** maxWidth */
    public static int h(long c) {
        return part(c, 16);
    }

    /** minHeight */
    public static int i(long c) {
        return part(c, 32);
    }

    /** maxHeight */
    public static int g(long c) {
        return part(c, 48);
    }

    /** copy$default: mask bits 1, 2, 4, 8 keep minWidth, maxWidth, minHeight, maxHeight. */
    public static long a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? j(c) : minWidth, (mask & 2) != 0 ? h(c) : maxWidth,
                (mask & 4) != 0 ? i(c) : minHeight, (mask & 8) != 0 ? g(c) : maxHeight);
    }

    /** The constraints that two Android MeasureSpecs give, less padding. */
    public static long fromSpecs(int widthSpec, int heightSpec, int padWidth, int padHeight) {
        int w = Math.max(0, View.MeasureSpec.getSize(widthSpec) - padWidth);
        int h = Math.max(0, View.MeasureSpec.getSize(heightSpec) - padHeight);
        int wm = View.MeasureSpec.getMode(widthSpec);
        int hm = View.MeasureSpec.getMode(heightSpec);
        return pack(wm == View.MeasureSpec.EXACTLY ? w : 0, wm == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : w,
                hm == View.MeasureSpec.EXACTLY ? h : 0, hm == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : h);
    }

    /** The Android MeasureSpec for one axis of c. */
    public static int spec(long c, boolean horizontal) {
        int min = horizontal ? j(c) : i(c);
        int max = horizontal ? h(c) : g(c);
        if (max == Integer.MAX_VALUE) return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (min == max) return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }
}
