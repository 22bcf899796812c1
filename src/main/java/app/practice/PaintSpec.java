/*
 * Builds two fixed figures from fractions of the packed float pair returned by c.d() and hands
 * them to r1.d_2 helpers with colours from colorScheme. Variant 0 passes two joined segments to
 * r1.d_2.H with colorScheme.s. Other variants pass a rounded rectangle to r1.d_2.k0 and three
 * segments to H, all using colorScheme.d. Every coordinate is unpacked from, and repacked into,
 * the high and low 32-bit halves of a long.
 */
package app.practice;

public final class PaintSpec implements t6.l_2 {
    public final int variant;
    public final p0.j0_2 colorScheme;

    public PaintSpec(p0.j0_2 colorScheme, int variant) {
        this.variant = variant;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object g(Object obj) {
        int variant = this.variant;
        r1.d_2 c = (r1.d_2) obj;
        switch (variant) {
            case 0: {
                c.getClass();
                float fDp = c.y((float) 1.5);
                p0.j0_2 colorScheme = this.colorScheme;
                // Offsets and sizes are packed as (x bits << 32) | (y bits)
                long lineColor = colorScheme.s;
                // Worked example: if c.d() unpacks to 200 by 100, the first segment runs from (70,
                // 15) to (140, 50) and the second from (140, 50) to (70, 85). Both share the point
                // 70% across and half way down.
                float startX = Float.intBitsToFloat((int) (c.d() >> 32)) * 0.35F;
                float startY = Float.intBitsToFloat((int) (c.d() & 0xffffffffL)) * 0.15F;
                // The y bits are masked with 0xffffffffL so that a negative float's sign extension
                // cannot overwrite the x bits in the high half.
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                float endX = Float.intBitsToFloat((int) (c.d() >> 32)) * 0.7F;
                float endY = Float.intBitsToFloat((int) (c.d() & 0xffffffffL)) * 0.5F;
                long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                r1.d_2.H(c, lineColor, start, end, fDp, 1, 480);
                long lineColor2 = colorScheme.s;
                float startX2 = Float.intBitsToFloat((int) (c.d() >> 32)) * 0.7F;
                float startY2 = Float.intBitsToFloat((int) (c.d() & 0xffffffffL)) * 0.5F;
                long start2 = (long) Float.floatToRawIntBits(startX2) << 32 | Float.floatToRawIntBits(startY2) & 0xffffffffL;
                float endX2 = Float.intBitsToFloat((int) (c.d() >> 32)) * 0.35F;
                float endY2 = Float.intBitsToFloat((int) (c.d() & 0xffffffffL)) * 0.85F;
                long end2 = (long) Float.floatToRawIntBits(endX2) << 32 | Float.floatToRawIntBits(endY2) & 0xffffffffL;
                r1.d_2.H(c, lineColor2, start2, end2, fDp, 1, 480);
                break;
            }
            default: {
                c.getClass();
                float fDp2 = c.y((float) 1.2);
                p0.j0_2 colorScheme = this.colorScheme;
                long fillColor = colorScheme.d;
                // This branch uses a 14-unit grid. Width and height below are 11/14 and 9.5/14 of
                // the c.d() pair, and scaleOffset14 receives points such as (1.5, 3.0) on the same
                // scale.
                long topLeft = EvaluationUtils.scaleOffset14(c, 1.5F, 3.0F);
                // Worked example: with c.d() at 28 by 28, width is 22 and height is 19.
                float width = Float.intBitsToFloat((int) (c.d() >> 32)) * 11.0F / 14.0F;
                float height = Float.intBitsToFloat((int) (c.d() & 0xffffffffL)) * 9.5F / 14.0F;
                long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float radius = c.y((float) 1.5);
                // The corner argument packs the same c.y(1.5) value into both halves, so the x and
                // y parts are equal. The r1.h_2 is built with fDp2 as its first argument.
                r1.d_2.k0(c, fillColor, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new r1.h_2(fDp2, 0.0F, 0, 0, 30), 224);
                // Two short segments at grid x 4 and x 10 span y 1.5 to 4.5, and a third spans x 2
                // to 12 at y 6. All three go through scaleOffset14 and use fDp2.
                r1.d_2.H(c, colorScheme.d, EvaluationUtils.scaleOffset14(c, 4.0F, 1.5F), EvaluationUtils.scaleOffset14(c, 4.0F, 4.5F), fDp2, 1, 480);
                r1.d_2.H(c, colorScheme.d, EvaluationUtils.scaleOffset14(c, 10.0F, 1.5F), EvaluationUtils.scaleOffset14(c, 10.0F, 4.5F), fDp2, 1, 480);
                r1.d_2.H(c, colorScheme.d, EvaluationUtils.scaleOffset14(c, 2.0F, 6.0F), EvaluationUtils.scaleOffset14(c, 12.0F, 6.0F), fDp2, 1, 480);
                break;
            }
        }
        return e6.l_2.a;
    }
}
