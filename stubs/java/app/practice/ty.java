// Stand-in for foundation's lazy-list placement block (renamed app.practice.ty): reads the placement invalidator,
// then places the positioned items and the sticky headers.
package app.practice;

import java.util.List;

public final class ty implements t6.l_2 {
    public final s0.u0_2 invalidator;
    public final List items;
    public final List stickyItems;
    public final boolean lookingAhead;

    public ty(s0.u0_2 invalidator, List items, List stickyItems, boolean lookingAhead) {
        this.invalidator = invalidator;
        this.items = items;
        this.stickyItems = stickyItems;
        this.lookingAhead = lookingAhead;
    }

    @Override
    public final Object g(Object scope) {
        invalidator.getValue();
        for (Object item : items) {
            ((x.l_2) item).b((f2.f1_2) scope);
        }
        for (Object item : stickyItems) {
            ((x.l_2) item).b((f2.f1_2) scope);
        }
        return e6.l_2.a;
    }
}
