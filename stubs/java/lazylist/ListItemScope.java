// Stand-in for foundation's LazyItemScopeImpl under the invented name lazylist.ListItemScope: the lazy list's item
// scope with the content's maximum width (a) and height (b) as int states.
package lazylist;

public final class ListItemScope implements x.c_2 {
    public s0.a1_2 a = new s0.a1_2(Integer.MAX_VALUE);
    public s0.a1_2 b = new s0.a1_2(Integer.MAX_VALUE);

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
