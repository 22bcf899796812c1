// Stand-in for foundation's LazyListBeyondBoundsState under the invented name lazylist.ListBoundsState: the list
// state it reads.
package lazylist;

public final class ListBoundsState {
    public final x.q_2 state;

    public ListBoundsState(x.q_2 state) {
        this.state = state;
    }
}
