// Stand-in for kotlin.ranges.IntProgression under its renamed name: d first, e last, f step.
package z6;

public class d_2 extends kotlin.ranges.IntProgression {
    public final int d;
    public final int e;
    public final int f;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.d = getFirst();
        this.e = getLast();
        this.f = step;
    }

    @Override
    public e_2 iterator() {
        return new e_2(d, e, f);
    }
}
