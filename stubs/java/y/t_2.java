// Stand-in for foundation's LazyLayoutItemAnimator under its renamed name: the stand-in renderer animates no item
// placement, so it takes the measured items and keeps no animation; its modifier is the empty one.
package y;

public final class t_2 {
    /** onMeasured(layoutWidth, layoutHeight, positionedItems, keyIndexMap, itemProvider, isLookingAhead,
     *  hasLookaheadOccurred, layoutMinOffset, layoutMaxOffset) */
    public void b(int layoutWidth, int layoutHeight, java.util.List positionedItems, x.h_2.KeyIndexMap keyIndexMap,
                  x.i_2 itemProvider, boolean isLookingAhead, boolean hasLookaheadOccurred, int layoutMinOffset,
                  int layoutMaxOffset) {
    }

    /** the end of a measure pass: nothing is running */
    public void a() {
    }

    public ui.UiModifier getModifier() {
        return ui.EmptyModifier.instance;
    }
}
