// Stand-in for Compose UI's Size.minDimension under the invented name app.geometry.ColorMath (member luminance).
package app.geometry;

public final class ColorMath {
    private ColorMath() {
    }

    public static float luminance(long size) {
        return geometry.SizeMath.minDimension(size);
    }
}
