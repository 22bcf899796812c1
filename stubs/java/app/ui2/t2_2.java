// Stand-in for foundation's TextLayoutResultProxy under the renamed app-package name the files use: the text
// layout result it wraps (a), the offset at a position (b) and a position from the decoration box to the inner text
// field (d: the same, the stand-in renderer draws no decoration around the text).
package app.ui2;

public class t2_2 {
    public final s2.l0_2 a;

    public t2_2(s2.l0_2 value) {
        this.a = value;
    }

    public int b(long position, boolean coerceInVisibleBounds) {
        return a.b.offsetAt(position);
    }

    public long d(long position) {
        return position;
    }
}
