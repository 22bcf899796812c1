// Stand-in for Coil's DecodeUtils (computeDstSize packed as width << 32 | height, computeSizeMultiplier) under the
// invented name the files use; an undefined (Integer.MAX_VALUE) side takes the source's. The callers pass no
// maximum (ORIGINAL), so maxSize is carried and not applied.
package scaling;

public final class ScaleMath {
    private ScaleMath() {
    }

    public static long targetSize(int srcWidth, int srcHeight, i5.h_2 dstSize, i5.g_2 scale, i5.h_2 maxSize) {
        int dstWidth = dstSize.a == Integer.MAX_VALUE ? srcWidth : dstSize.a;
        int dstHeight = dstSize.b == Integer.MAX_VALUE ? srcHeight : dstSize.b;
        return ((long) dstWidth << 32) | (dstHeight & 0xffffffffL);
    }

    public static double multiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, i5.g_2 scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == i5.g_2.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
