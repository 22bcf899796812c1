// Stand-in for foundation's StickyItemsPlacement.StickToTopPlacement under the invented name lazylayout.StickyPlacements.
package lazylayout;

public final class StickyPlacements {
    public static final y.h_2 standard = new y.h_2() {
    };

    private StickyPlacements() {
    }
}
