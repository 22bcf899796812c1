// Stand-in for foundation's ScrollingLogic nested scroll scope under its renamed name: its logic (a).
package s;

public class j2 {
    public final k2 a;

    public j2(k2 logic) {
        this.a = logic;
    }

    // ct2: scrollBy(source, delta) of the nested scroll scope, as the wheel loop calls it: the part consumed.
    public long a(int source, long delta) {
        return a.c(this, delta, source);
    }
}
