// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item and its scroll offset; the
// stand-in renderer's lazy list holds every item, so the state only keeps what it was made with.
package x;

public final class q_2 {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public q_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
