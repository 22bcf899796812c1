// Stand-in for androidx.core's Insets (renamed): a left, b top, c right, d bottom; e = NONE;
// c(platformInsets) converts.
package n3;

public final class b_2 {
    public static final b_2 e = new b_2(0, 0, 0, 0);
    public final int a, b, c, d;

    b_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static b_2 b(int left, int top, int right, int bottom) {
        return (left | top | right | bottom) == 0 ? e : new b_2(left, top, right, bottom);
    }

    public static b_2 c(android.graphics.Insets insets) { return b(insets.left, insets.top, insets.right, insets.bottom); }

    public android.graphics.Insets f() { return android.graphics.Insets.of(a, b, c, d); }

    @Override public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).a == a && ((b_2) o).b == b && ((b_2) o).c == c && ((b_2) o).d == d;
    }

    @Override public int hashCode() { return ((a * 31 + b) * 31 + c) * 31 + d; }

    @Override public String toString() { return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + '}'; }
}
