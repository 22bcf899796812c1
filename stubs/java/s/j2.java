// Stand-in for foundation's ScrollingLogic nested scroll scope under its renamed name: its logic (a).
package s;

public class j2 {
    public final k2 a;

    public j2(k2 logic) {
        this.a = logic;
    }

    // scrollByWithOverscroll(offset, source): the raw scroll of the logic's scope (no overscroll here)
    public long a(int source, long offset) {
        a.source = source;
        return a.c(a.k, offset, source);
    }
}
