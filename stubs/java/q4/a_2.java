// Stand-in for androidx.window's Bounds (renamed): a left, b top, c right, d bottom.
package q4;

import android.graphics.Rect;

public final class a_2 {
    public final int a, b, c, d;

    public a_2(Rect rect) { this(rect.left, rect.top, rect.right, rect.bottom); }

    public a_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public int width() { return c - a; }

    public int height() { return d - b; }

    @Override public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).a == a && ((a_2) o).b == b && ((a_2) o).c == c && ((a_2) o).d == d;
    }

    @Override public int hashCode() { return ((a * 31 + b) * 31 + c) * 31 + d; }

    @Override public String toString() { return "Bounds { [" + a + ',' + b + ',' + c + ',' + d + "] }"; }
}
