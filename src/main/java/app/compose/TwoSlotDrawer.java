/*
 * Places three measured items in a placement scope. An optional leading item is centred in the
 * container, then the trailing and center items go at coordinates computed before construction.
 */
package app.compose;

import f2.f1_2;
import f2.g1_2;
import t6.l_2;

public final class TwoSlotDrawer implements l_2 {
    public final g1_2 leadingItem;
    public final g1_2 trailingItem;
    public final int firstX;
    public final int firstY;
    public final g1_2 centerItem;
    public final int secondX;
    public final int secondY;
    public final int containerWidth;
    public final int containerHeight;

    public TwoSlotDrawer(g1_2 leadingItem, g1_2 trailingItem, int firstX, int firstY, g1_2 centerItem, int secondX, int secondY, int containerWidth, int containerHeight) {
        this.leadingItem = leadingItem;
        this.trailingItem = trailingItem;
        this.firstX = firstX;
        this.firstY = firstY;
        this.centerItem = centerItem;
        this.secondX = secondX;
        this.secondY = secondY;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

    @Override
    public final Object g(Object obj) {
        f1_2 placementScope = (f1_2) obj;
        g1_2 lessonItem = this.leadingItem;
        if (lessonItem != null) {
            // Centring uses integer division, so odd leftovers round toward zero. For example, a
            // 101 by 60 container and a 40 by 20 item give (30, 20).
            f1_2.j(placementScope, lessonItem, (this.containerWidth - lessonItem.d) / 2, (this.containerHeight - lessonItem.e) / 2);
        }
        // The trailing item goes at firstX, firstY and the center item at secondX, secondY, both
        // placed after the leading item.
        f1_2.j(placementScope, this.trailingItem, this.firstX, this.firstY);
        f1_2.j(placementScope, this.centerItem, this.secondX, this.secondY);
        return e6.l_2.a;
    }
}
