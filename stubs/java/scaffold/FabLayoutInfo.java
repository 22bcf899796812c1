// Stand-in for material3's FabPlacement under the invented name scaffold.FabLayoutInfo: where Scaffold places its
// floating action button (left edge, width, height in px).
package scaffold;

public final class FabLayoutInfo {
    public final int left;
    public final int width;
    public final int height;

    public FabLayoutInfo(int left, int width, int height) {
        this.left = left;
        this.width = width;
        this.height = height;
    }
}
