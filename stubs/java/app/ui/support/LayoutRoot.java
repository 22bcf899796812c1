// Stand-in for foundation's ContentInViewNode under an invented name: the renamed s.h_2 with its pending
// bringIntoView requests and the focused child it keeps in view.
package app.ui.support;

import o1.c_2;

public class LayoutRoot extends s.h_2 {
    public final Snapshotlist requests = new Snapshotlist();
    public boolean trackingFocus;
    public functions.Callback focusedBounds;

    /** isMaxVisible(bounds, size = viewportSize): the bounds need no more than half a pixel of scrolling */
    public static boolean isInView(LayoutRoot root, c_2 bounds, long size, long unused, int mask) {
        if ((mask & 1) != 0) size = root.viewportSize();
        long offset = root.offsetFor(bounds, size, 0L);
        return Math.abs(Float.intBitsToFloat((int) (offset >> 32))) <= 0.5f
                && Math.abs(Float.intBitsToFloat((int) offset)) <= 0.5f;
    }

    /** calculateScrollDelta(): the distance to scroll for the request to show, else the focused child, else 0 */
    public static float computeOffset(LayoutRoot root, Placeable place, long unused) {
        if (root.size == LayoutMarkers.UNSET) return 0f;
        c_2 target = null;
        app.vectors.Holder entries = root.requests.entries;
        float width = Float.intBitsToFloat((int) (root.viewportSize() >> 32));
        float height = Float.intBitsToFloat((int) root.viewportSize());
        for (int i = entries.size - 1; i >= 0; i--) {
            c_2 bounds = (c_2) ((Entry) entries.content[i]).bounds.call();
            if (bounds == null) continue;
            if (bounds.c - bounds.a <= width && bounds.d - bounds.b <= height) {
                target = bounds;
            } else {
                if (target == null) target = bounds;
                break;
            }
        }
        if (target == null && root.trackingFocus && root.focusedBounds != null) {
            target = (c_2) root.focusedBounds.call();
        }
        if (target == null) return 0f;
        long offset = root.offsetFor(target, root.viewportSize(), 0L);
        float y = Float.intBitsToFloat((int) offset);
        return y != 0f ? y : Float.intBitsToFloat((int) (offset >> 32));
    }
}
