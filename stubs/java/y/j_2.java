// Stand-in for foundation's LazyLayoutBeyondBoundsInfo.Interval under its renamed name: first (a) and last (b)
// index of items kept composed beyond the visible bounds.
package y;

public final class j_2 {
    public final int a;
    public final int b;

    public j_2(int start, int end) {
        this.a = start;
        this.b = end;
    }
}
