// Stand-in for foundation's ScrollingLogic under an invented name: the renamed s.k2, scrolling a scope by a delta
// taken in its own direction (reversed when it is).
package app.ui.support;

public class ScrollLogic extends s.k2 {
    public ScrollLogic(s.j1_2 orientation, boolean reverse, s.e2_2 state) {
        super(orientation, reverse, state);
    }

    /** scrollBy(reverseIfNeeded(delta)), reversed back: the part of the delta consumed */
    public float consume(ScrollScope scope, float delta) {
        return d(scope.scrollBy(d(delta)));
    }
}
