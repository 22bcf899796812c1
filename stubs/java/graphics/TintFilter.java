// Stand-in for Compose UI's BlendModeColorFilter (ColorFilter.tint) under the invented name graphics.TintFilter:
// blend mode (5: SrcIn) and colour.
package graphics;

public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
