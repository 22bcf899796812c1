// Stand-in for foundation's LazyItemScopeImpl under the invented name lazylist.ListItemScope: the renamed item scope
// (x.c_2) with its maximum width and height states under the names the Kotlin list uses.
package lazylist;

public final class ListItemScope extends x.c_2 {
    public s0.a1_2 getMaxWidthState() {
        return a;
    }

    public void setMaxWidthState(s0.a1_2 state) {
        a = state;
    }

    public s0.a1_2 getMaxHeightState() {
        return b;
    }

    public void setMaxHeightState(s0.a1_2 state) {
        b = state;
    }
}
