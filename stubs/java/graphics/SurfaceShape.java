// Stand-in for Compose UI's graphics Shape under an invented name.
package graphics;

public interface SurfaceShape extends p1.l0_2 {
    /** createOutline(size, direction, density): a rounded outline at the renderer's corner radius, else a rect. */
    default ShapeOutline createOutline(long size, unit.Direction direction, unit.DensityInfo density) {
        float w = Float.intBitsToFloat((int) (size >> 32)), h = Float.intBitsToFloat((int) size);
        float r = cornerRadius(w, h, density.getDensity());
        if (r <= 0f) return new RectOutline(new geometry.Bounds(0f, 0f, w, h));
        long radius = (long) Float.floatToRawIntBits(r) << 32 | (Float.floatToRawIntBits(r) & 0xFFFFFFFFL);
        return new RoundedOutline(new geometry.RoundedRect(0f, 0f, w, h, radius, radius, radius, radius));
    }
}
