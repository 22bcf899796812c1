/*
 * Places up to four measured items in a row layout's placement scope, each at a precomputed
 * position moved down by verticalOffset. The constructor only stores coordinates computed
 * elsewhere. g does the placing when it is run and returns e6.l_2.a.
 */
package app.compose;

import f2.f1_2;
import f2.g1_2;
import f2.u0_2;
import t6.l_2;
import w6.a_2;

public final class ItemRowDrawer implements l_2 {
    public final g1_2 leadingItem;
    public final boolean hasSecondary;
    public final float secondaryGap;
    public final g1_2 secondaryItem;
    public final int secondaryX;
    public final float secondaryY;
    public final float verticalOffset;
    public final g1_2 labelItem;
    public final int labelX;
    public final float labelY;
    public final g1_2 trailingItem;
    public final int trailingX;
    public final float trailingY;
    public final int containerWidth;
    public final u0_2 measureContext;

    public ItemRowDrawer(g1_2 leadingItem, boolean hasSecondary, float secondaryGap, g1_2 secondaryItem, int secondaryX, float secondaryY, float verticalOffset, g1_2 labelItem, int labelX, float labelY, g1_2 trailingItem, int trailingX, float trailingY, int containerWidth, u0_2 measureContext) {
        this.leadingItem = leadingItem;
        this.hasSecondary = hasSecondary;
        this.secondaryGap = secondaryGap;
        this.secondaryItem = secondaryItem;
        this.secondaryX = secondaryX;
        this.secondaryY = secondaryY;
        this.verticalOffset = verticalOffset;
        this.labelItem = labelItem;
        this.labelX = labelX;
        this.labelY = labelY;
        this.trailingItem = trailingItem;
        this.trailingX = trailingX;
        this.trailingY = trailingY;
        this.containerWidth = containerWidth;
        this.measureContext = measureContext;
    }

    @Override
    public final Object g(Object obj) {
        f1_2 placementScope = (f1_2) obj;
        g1_2 lessonItem = this.leadingItem;
        float f2 = CancellableBlock.leadingOffset;
        float f3 = this.verticalOffset;
        float f4 = this.labelY;
        // The leading item is optional. When it is present, it is centred horizontally and raised
        // above the label by measureContext.Q(CancellableBlock.leadingOffset). For example,
        // containerWidth 100 and item width d 40 give x = 30.
        if (lessonItem != null) {
            f1_2.j(placementScope, lessonItem, (this.containerWidth - lessonItem.d) / 2, a_2.Y(f4 - this.measureContext.Q(f2) + f3));
        }
        // The secondary item is placed only when hasSecondary is set or secondaryGap is non-zero,
        // and is skipped otherwise.
        if (this.hasSecondary || this.secondaryGap != 0.0f) {
            f1_2.j(placementScope, this.secondaryItem, this.secondaryX, a_2.Y(this.secondaryY + f3));
        }
        // The label and trailing items are always placed, and each float y is rounded to an int by
        // a_2.Y after verticalOffset is added.
        f1_2.j(placementScope, this.labelItem, this.labelX, a_2.Y(f4 + f3));
        f1_2.j(placementScope, this.trailingItem, this.trailingX, a_2.Y(this.trailingY + f3));
        return e6.l_2.a;
    }
}
