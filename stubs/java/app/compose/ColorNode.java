// Stand-in for Material3's ripple node (DelegatingThemeAwareRippleNode) under the invented name ColorNode: the colour producer it was given.
package app.compose;

public class ColorNode {
    public final graphics.ColorSource colorSource;

    public ColorNode(graphics.ColorSource colorSource) {
        this.colorSource = colorSource;
    }
}
