// Stand-in for Compose UI's Fill under the invented name drawing.FillStyle.
package drawing;

public final class FillStyle extends PaintStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
