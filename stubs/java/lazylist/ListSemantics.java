// Stand-in for foundation's LazyLayoutSemanticState of a lazy list under the invented name lazylist.ListSemantics:
// the list state it reads.
package lazylist;

public final class ListSemantics {
    public final x.q_2 state;

    public ListSemantics(x.q_2 state) {
        this.state = state;
    }
}
