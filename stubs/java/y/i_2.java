// Stand-in for foundation's IntervalList.Interval under its renamed name: its first index (a), size (b) and value
// (c, the list's interval).
package y;

public final class i_2 {
    public final int a;
    public final int b;
    public final x.f_2.Interval c;

    public i_2(int startIndex, int size, x.f_2.Interval value) {
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }
}
