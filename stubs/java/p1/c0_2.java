// Stand-in for Compose UI's graphics LinearGradient under its renamed name: a LinearGradient shader from start to end
// (an infinite coordinate is the area's edge); where no shader is used, its first colour.
package p1;

import java.util.List;

public final class c0_2 extends o_2 {
    public final List colors;
    final List stops;
    final long start;
    final long end;

    public c0_2(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public android.graphics.Shader shader(float width, float height) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) argb[i] = y_2.C(((s_2) colors.get(i)).a);
        float[] at = null;
        if (stops != null) {
            at = new float[stops.size()];
            for (int i = 0; i < at.length; i++) at[i] = ((Number) stops.get(i)).floatValue();
        }
        return new android.graphics.LinearGradient(at(start >> 32, width), at(start, height), at(end >> 32, width),
                at(end, height), argb, at, android.graphics.Shader.TileMode.CLAMP);
    }

    private static float at(long packed, float edge) {
        float v = Float.intBitsToFloat((int) packed);
        return v == Float.POSITIVE_INFINITY ? edge : v;
    }

    @Override
    public int argb() {
        return colors.isEmpty() ? 0 : y_2.C(((s_2) colors.get(0)).a);
    }
}
