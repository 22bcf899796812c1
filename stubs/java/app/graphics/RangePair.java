// Stand-in for foundation's NearestRangeKeyIndexMap under an invented name: the window of item indices near the
// first visible one, over the list's interval content (the item provider x.h_2 keeps its own key-to-index map).
package app.graphics;

public final class RangePair {
    public final z6.f_2 range;
    public final x.f_2 content;

    public RangePair(z6.f_2 range, x.f_2 content) {
        this.range = range;
        this.content = content;
    }
}
