// Stand-in for foundation's LazyListScrollPosition under an invented name: the first visible index (b) and its
// scroll offset (c) as int states, the key of that item (d) and the nearest-range state (e).
package app.gesture;

public final class y_2 {
    public final s0.a1_2 b;
    public final s0.a1_2 c;
    public Object d;
    public final y.a0_2 e = new y.a0_2();

    public y_2(int index, int offset) {
        this.b = new s0.a1_2(index);
        this.c = new s0.a1_2(offset);
    }

    /** updateScrollPosition(index, offset) */
    public void update(int index, int offset) {
        b.h(index);
        c.h(offset);
    }

    public s0.a1_2 getIndex() {
        return b;
    }

    public s0.a1_2 getOffset() {
        return c;
    }

    public Object getLastKey() {
        return d;
    }

    public void setLastKey(Object key) {
        d = key;
    }
}
