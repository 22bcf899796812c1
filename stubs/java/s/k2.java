// Stand-in for foundation's ScrollingLogic under its renamed name: deltas along its orientation, reversed when
// asked, dispatched to its scrollable state; k is its outer scroll scope.
package s;

public class k2 {
    public final j1_2 orientation;
    public final boolean reverse;
    public final e2_2 state;
    public Object k;

    public k2(j1_2 orientation, boolean reverse, e2_2 state) {
        this.orientation = orientation;
        this.reverse = reverse;
        this.state = state;
    }

    /** toOffset(float): a packed Offset along the orientation */
    public long h(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
        return orientation == j1_2.Horizontal ? bits << 32 : bits;
    }

    /** toFloat(offset): the offset's component along the orientation */
    public float g(long offset) {
        return Float.intBitsToFloat((int) (orientation == j1_2.Horizontal ? offset >> 32 : offset));
    }

    /** reverseIfNeeded(float) */
    public float d(float value) {
        return reverse ? -value : value;
    }

    /** reverseIfNeeded(offset) */
    public long e(long offset) {
        return reverse ? h(-g(offset)) : offset;
    }

    /** performRawScroll(scope, delta, source): what the state consumed, as an offset */
    public long c(Object scope, long delta, int source) {
        return h(state.e(g(delta)));
    }

    // toFloat of a packed value (x high, y low 32 bits), as the lesson drag loop reads a reversed delta
    public float i(long value) {
        return g(value);
    }

    // latestScrollSource, the nested scroll source of the last scrollByWithOverscroll (1: user input)
    public int source = 1;

    // The fling pass (onDragStopped) reads its nested scroll dispatcher as f and doFlingAnimation as a; the
    // stand-in renderer animates no fling, so the whole velocity is left over.
    public app.ui.EmojiCatalog f = new app.ui.EmojiCatalog();

    public e3.q_2 a(long available) {
        return new e3.q_2(available);
    }
}
