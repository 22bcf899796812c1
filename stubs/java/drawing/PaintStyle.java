// Stand-in for Compose UI's DrawStyle under the invented name drawing.PaintStyle.
package drawing;

public abstract class PaintStyle {
}
