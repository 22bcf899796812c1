// Stand-in for kotlin.ranges.IntProgression under its renamed name: d first, e last, f step (also under their
// real names, which other callers read).
package z6;

public class d_2 extends kotlin.ranges.IntProgression {
    public final int d;
    public final int e;
    public final int f;
    public final int first;
    public final int last;
    public final int step;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.d = getFirst();
        this.e = getLast();
        this.f = step;
        this.first = d;
        this.last = e;
        this.step = step;
    }

    @Override
    public e_2 iterator() {
        return new e_2(d, e, f);
    }
}
