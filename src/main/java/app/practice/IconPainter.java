/*
 * Draws small vector icons and publishes one progress value, choosing one of six bodies by
 * `variant`. The `g` method dispatches on `variant`: variant 0 updates a shared maximum, 3 builds
 * a range value for `CountdownTimer`, and the others draw on the `r1.d_2` passed in. `value` and
 * `payload` are reinterpreted per body, so the constructor must pair a `payload` of the right type
 * with each variant. Drawing positions are fractions of the two floats packed in `canvas.d()`, or
 * points on a 24-unit grid. Each point is packed into one long, with x in the high 32 bits and y
 * in the low 32.
 */
package app.practice;

import java.util.List;

/**
 * Instances hold no mutable state, so `g` can be called repeatedly with the same result for the
 * same argument.
 */
public final class IconPainter implements t6.l_2 {
    // Selects which of the bodies below this instance runs.
    public final int variant;

    /**
     * Read differently by each body: a color in the drawing bodies, the duration in milliseconds
     * in `setProgress`, and the time compared against `maxDuration` in `recordFailure`.
     */
    public final long value;

    /**
     * Cast inside each body to the type that body needs (`Fetcher`, `NavTab`, `String`,
     * `CountdownTimer`, `IconKind` or `MainTab`). A mismatch with `variant` surfaces as a
     * `ClassCastException` only when `g` runs.
     */
    public final Object payload;

    /**
     * Fixes `variant` at 3, so an instance built this way always runs `setProgress` with `value`
     * as the duration.
     */
    public IconPainter(long value, CountdownTimer payload) {
        this.variant = 3;
        this.value = value;
        this.payload = payload;
    }

    /**
     * Raises the fetcher's `maxDuration` to at least `value` whenever a non-null argument arrives;
     * a null argument leaves it untouched. For example, `maxDuration` 300 and `value` 500 gives
     * 500, while `value` 200 keeps 300.
     */
    private Object recordFailure(Object o) {
        Fetcher fetcher = (Fetcher) this.payload;
        long time = this.value;
        // The cast lets null through, but a non-null argument that is not a `Throwable` throws
        // `ClassCastException` here.
        if ((Throwable) o != null) {
            synchronized (fetcher.lock) {
                // The read, compare and write happen under `fetcher.lock`, so two threads holding
                // that lock cannot interleave and lose the larger value.
                fetcher.maxDuration = Math.max(fetcher.maxDuration, time);
            }
        }
        return e6.l_2.a;
    }

    /**
     * Draws one of five outlines chosen by the `NavTab` ordinal. Every coordinate is a fraction of
     * the upper (x) or lower (y) float packed in `canvas.d()`, so each shape scales with it.
     * Ordinals past 4 take the default branch, which returns null instead of `e6.l_2.a`.
     */
    private Object drawTabIcon(Object o) {
        NavTab tab = (NavTab) this.payload;
        long color = this.value;
        r1.d_2 canvas = (r1.d_2) o;
        Float far = 0.6F;
        Float near = 0.12F;
        float lineDp = 2;
        // One stroke object is built up front and reused by every outlined shape in the switch; it
        // is built from `canvas.y(2)`.
        r1.h_2 stroke = new r1.h_2(canvas.y(lineDp), 0.0F, 1, 0, 26);
        switch (tab.ordinal()) {
            // Draws a three-point path, then a body rectangle and a door rectangle. The door's
            // bottom, 0.59 + 0.26 = 0.85, equals the body's bottom, 0.42 + 0.43, so the door sits
            // on the body's lower edge.
            case 0: {
                p1.i_2 path = p1.k_2.a();
                // The path runs (0.13, 0.46) to (0.5, 0.14) to (0.87, 0.46), a peak centred at x
                // 0.5 whose ends meet the body top at 0.42 only approximately.
                path.g(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.13F,
                        Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.46F);
                path.f(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.5F,
                        Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.14F);
                path.f(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.87F,
                        Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.46F);
                r1.d_2.F(canvas, path, color, stroke, 52);
                float bodyX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.22F;
                float bodyY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.42F;
                // The `& 0xffffffffL` mask stops sign extension of the y bits. Without it, a y
                // whose bit pattern is a negative int would fill the high 32 bits with ones and
                // overwrite x.
                long bodyTopLeft = (long) Float.floatToRawIntBits(bodyX) << 32 | Float.floatToRawIntBits(bodyY) & 0xffffffffL;
                float bodyWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.56F;
                float bodyHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.43F;
                long bodySize = (long) Float.floatToRawIntBits(bodyWidth) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL;
                // The corner radius is packed twice, into both halves of one long, giving equal x
                // and y radii.
                float bodyRadius = canvas.y(3);
                r1.d_2.k0(canvas, color, bodyTopLeft, bodySize,
                        (long) Float.floatToRawIntBits(bodyRadius) << 32 | Float.floatToRawIntBits(bodyRadius) & 0xffffffffL,
                        stroke, 224);
                float doorX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.45F;
                float doorY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.59F;
                long doorTopLeft = (long) Float.floatToRawIntBits(doorX) << 32 | Float.floatToRawIntBits(doorY) & 0xffffffffL;
                float doorWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.16F;
                float doorHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.26F;
                long doorSize = (long) Float.floatToRawIntBits(doorWidth) << 32 | Float.floatToRawIntBits(doorHeight) & 0xffffffffL;
                float doorRadius = canvas.y(lineDp);
                r1.d_2.k0(canvas, color, doorTopLeft, doorSize,
                        (long) Float.floatToRawIntBits(doorRadius) << 32 | Float.floatToRawIntBits(doorRadius) & 0xffffffffL,
                        stroke, 224);
                break;
            }
            // A circle at `canvas.U()`, then eight spokes 45 degrees apart. Each spoke runs from
            // 0.29 to 0.42 of the packed halves, measured out from the same centre.
            case 1: {
                r1.d_2.f(canvas, color, o1.e_2.c(canvas.d()) * 0.18F, canvas.U(), stroke, 104);
                // Example for i = 2: the angle is 90 degrees, the cos is about 0 and the sin is 1.
                // The spoke therefore stays at the centre x and runs along y, from 0.29 to 0.42 of
                // the lower half.
                for (int i = 0; i < 8; i++) {
                    double angle = Math.toRadians(i * 45);
                    float centerX = Float.intBitsToFloat((int) (canvas.U() >> 32));
                    float cos = (float) Math.cos(angle);
                    // x and y scale by different halves of `canvas.d()`, so with unequal halves
                    // the spoke ends trace an ellipse rather than a circle.
                    float innerX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * cos * 0.29F + centerX;
                    float centerY = Float.intBitsToFloat((int) (canvas.U() & 0xffffffffL));
                    float sin = (float) Math.sin(angle);
                    float innerY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * sin * 0.29F + centerY;
                    long inner = (long) Float.floatToRawIntBits(innerX) << 32 | Float.floatToRawIntBits(innerY) & 0xffffffffL;
                    float outerCenterX = Float.intBitsToFloat((int) (canvas.U() >> 32));
                    float outerCos = (float) Math.cos(angle);
                    float outerX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * outerCos * 0.42F + outerCenterX;
                    float outerCenterY = Float.intBitsToFloat((int) (canvas.U() & 0xffffffffL));
                    float outerSin = (float) Math.sin(angle);
                    float outerY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * outerSin * 0.42F + outerCenterY;
                    r1.d_2.H(canvas, color, inner,
                            (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(outerY) & 0xffffffffL,
                            canvas.y(lineDp), 1, 480);
                }
                break;
            }
            // Four square tiles in a two-by-two grid. Offsets of 0.12 and 0.6 with side 0.28 give
            // spans 0.12 to 0.40 and 0.60 to 0.88, leaving a 0.2 gap between tiles.
            case 2: {
                // The side uses only the upper half, for both width and height, so the tiles stay
                // square whatever the lower half is.
                float side = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.28F;
                // The four pairs list every combination of `near` and `far` as (x fraction, y
                // fraction).
                for (e6.f_2 pair : (List<e6.f_2>) d5.g_2.M(new e6.f_2[]{new e6.f_2(near, near),
                        new e6.f_2(far, near), new e6.f_2(near, far), new e6.f_2(far, far)})) {
                    float fractionX = ((Number) pair.d).floatValue();
                    float fractionY = ((Number) pair.e).floatValue();
                    float tileX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * fractionX;
                    float tileY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * fractionY;
                    long tileTopLeft = (long) Float.floatToRawIntBits(tileX) << 32 | Float.floatToRawIntBits(tileY) & 0xffffffffL;
                    long tileSize = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                    float tileRadius = canvas.y(3);
                    r1.d_2.k0(canvas, color, tileTopLeft, tileSize,
                            (long) Float.floatToRawIntBits(tileRadius) << 32 | Float.floatToRawIntBits(tileRadius) & 0xffffffffL,
                            stroke, 224);
                }
                break;
            }
            // Three bars rise from x 0.12, 0.41 and 0.70, each 0.17 wide. Their tops are at 0.55,
            // 0.34 and 0.16 with heights 0.3, 0.51 and 0.69, so every bar ends at y 0.85.
            case 3: {
                float x1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.12F;
                float y1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.55F;
                long topLeft1 = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xffffffffL;
                float width1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.17F;
                float height1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.3F;
                long size1 = (long) Float.floatToRawIntBits(width1) << 32 | Float.floatToRawIntBits(height1) & 0xffffffffL;
                float radius1 = canvas.y(lineDp);
                // These calls pass null in place of `stroke` and 240 as the last argument, where
                // the outlined rectangles pass `stroke` and 224.
                r1.d_2.k0(canvas, color, topLeft1, size1,
                        (long) Float.floatToRawIntBits(radius1) << 32 | Float.floatToRawIntBits(radius1) & 0xffffffffL,
                        null, 240);
                float x2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.41F;
                float y2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.34F;
                long topLeft2 = (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL;
                float width2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.17F;
                float height2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.51F;
                long size2 = (long) Float.floatToRawIntBits(width2) << 32 | Float.floatToRawIntBits(height2) & 0xffffffffL;
                float radius2 = canvas.y(lineDp);
                r1.d_2.k0(canvas, color, topLeft2, size2,
                        (long) Float.floatToRawIntBits(radius2) << 32 | Float.floatToRawIntBits(radius2) & 0xffffffffL,
                        null, 240);
                float x3 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.7F;
                float y3 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.16F;
                long topLeft3 = (long) Float.floatToRawIntBits(x3) << 32 | Float.floatToRawIntBits(y3) & 0xffffffffL;
                float width3 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.17F;
                float height3 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.69F;
                long size3 = (long) Float.floatToRawIntBits(width3) << 32 | Float.floatToRawIntBits(height3) & 0xffffffffL;
                float radius3 = canvas.y(lineDp);
                r1.d_2.k0(canvas, color, topLeft3, size3,
                        (long) Float.floatToRawIntBits(radius3) << 32 | Float.floatToRawIntBits(radius3) & 0xffffffffL,
                        null, 240);
                break;
            }
            // Draws a circle and an arc below it. The circle's centre x comes from `canvas.U()`,
            // while its y is 0.3 of the lower half.
            case 4: {
                float headRadius = o1.e_2.c(canvas.d()) * 0.18F;
                float headX = Float.intBitsToFloat((int) (canvas.U() >> 32));
                float headY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.3F;
                r1.d_2.f(canvas, color, headRadius,
                        (long) Float.floatToRawIntBits(headX) << 32 | Float.floatToRawIntBits(headY) & 0xffffffffL,
                        stroke, 104);
                float arcX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.18F;
                float arcY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.46F;
                long arcTopLeft = (long) Float.floatToRawIntBits(arcX) << 32 | Float.floatToRawIntBits(arcY) & 0xffffffffL;
                float arcWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.64F;
                float arcHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.5F;
                // The arc's bounding box spans x 0.18 to 0.82 and y 0.46 to 0.96; it is passed 200
                // and 140 ahead of its position.
                canvas.i0(color, 200.0F, 140.0F, arcTopLeft,
                        (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL,
                        stroke);
                break;
            }
            // This is the only branch that returns null; it first calls `q1.d_2.c()`.
            default:
                q1.d_2.c();
                return null;
        }
        return e6.l_2.a;
    }

    /**
     * Chooses the drawing by exact string match on `payload`. Any unmatched topic falls through to
     * the page with three lines after the switch. A null payload makes the string switch throw
     * `NullPointerException`.
     */
    private Object drawTopicIcon(Object o) {
        String topic = (String) this.payload;
        r1.d_2 canvas = (r1.d_2) o;
        float lineDp = 2;
        r1.h_2 stroke = new r1.h_2(canvas.y(lineDp), 0.0F, 1, 0, 26);
        long color = this.value;
        switch (topic) {
            // A box with a three-segment line. Each segment starts where the previous one ended:
            // (0.32, 0.64) to (0.44, 0.5) to (0.56, 0.58) to (0.7, 0.35). This keeps the polyline
            // unbroken.
            case "results": {
                float boxX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.18F;
                float boxY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.13F;
                long boxTopLeft = (long) Float.floatToRawIntBits(boxX) << 32 | Float.floatToRawIntBits(boxY) & 0xffffffffL;
                float boxWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.64F;
                float boxHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.74F;
                long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
                float boxRadius = canvas.y(3);
                r1.d_2.k0(canvas, color, boxTopLeft, boxSize,
                        (long) Float.floatToRawIntBits(boxRadius) << 32 | Float.floatToRawIntBits(boxRadius) & 0xffffffffL,
                        stroke, 224);
                float startX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.32F;
                float startY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.64F;
                long start1 = (long) Float.floatToRawIntBits(startX1) << 32 | Float.floatToRawIntBits(startY1) & 0xffffffffL;
                float endX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.44F;
                float endY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.5F;
                r1.d_2.H(canvas, color, start1,
                        (long) Float.floatToRawIntBits(endX1) << 32 | Float.floatToRawIntBits(endY1) & 0xffffffffL,
                        canvas.y(lineDp), 1, 480);
                float startX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.44F;
                float startY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.5F;
                long start2 = (long) Float.floatToRawIntBits(startX2) << 32 | Float.floatToRawIntBits(startY2) & 0xffffffffL;
                float endX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.56F;
                float endY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.58F;
                r1.d_2.H(canvas, color, start2,
                        (long) Float.floatToRawIntBits(endX2) << 32 | Float.floatToRawIntBits(endY2) & 0xffffffffL,
                        canvas.y(lineDp), 1, 480);
                float startX3 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.56F;
                float startY3 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.58F;
                long start3 = (long) Float.floatToRawIntBits(startX3) << 32 | Float.floatToRawIntBits(startY3) & 0xffffffffL;
                float endX3 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.7F;
                float endY3 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.35F;
                r1.d_2.H(canvas, color, start3,
                        (long) Float.floatToRawIntBits(endX3) << 32 | Float.floatToRawIntBits(endY3) & 0xffffffffL,
                        canvas.y(lineDp), 1, 480);
                return e6.l_2.a;
            }
            // A card holding two strokes that meet at (0.36, 0.34) and a crossbar at y 0.51, then
            // two dots at x 0.66.
            case "words": {
                float cardX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.1F;
                float cardY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.2F;
                long cardTopLeft = (long) Float.floatToRawIntBits(cardX) << 32 | Float.floatToRawIntBits(cardY) & 0xffffffffL;
                float cardWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.8F;
                float cardHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.6F;
                long cardSize = (long) Float.floatToRawIntBits(cardWidth) << 32 | Float.floatToRawIntBits(cardHeight) & 0xffffffffL;
                float cardRadius = canvas.y(4);
                r1.d_2.k0(canvas, color, cardTopLeft, cardSize,
                        (long) Float.floatToRawIntBits(cardRadius) << 32 | Float.floatToRawIntBits(cardRadius) & 0xffffffffL,
                        stroke, 224);
                // These `H` calls pass 0 and 496 as their last two arguments, where the "results"
                // and "course" segments pass 1 and 480.
                float startX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.25F;
                float startY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.62F;
                long start1 = (long) Float.floatToRawIntBits(startX1) << 32 | Float.floatToRawIntBits(startY1) & 0xffffffffL;
                float endX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.36F;
                float endY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.34F;
                r1.d_2.H(canvas, color, start1,
                        (long) Float.floatToRawIntBits(endX1) << 32 | Float.floatToRawIntBits(endY1) & 0xffffffffL,
                        canvas.y(lineDp), 0, 496);
                float startX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.36F;
                float startY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.34F;
                long start2 = (long) Float.floatToRawIntBits(startX2) << 32 | Float.floatToRawIntBits(startY2) & 0xffffffffL;
                float endX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.47F;
                float endY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.62F;
                r1.d_2.H(canvas, color, start2,
                        (long) Float.floatToRawIntBits(endX2) << 32 | Float.floatToRawIntBits(endY2) & 0xffffffffL,
                        canvas.y(lineDp), 0, 496);
                float startX3 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.29F;
                float startY3 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.51F;
                long start3 = (long) Float.floatToRawIntBits(startX3) << 32 | Float.floatToRawIntBits(startY3) & 0xffffffffL;
                float endX3 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.43F;
                float endY3 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.51F;
                r1.d_2.H(canvas, color, start3,
                        (long) Float.floatToRawIntBits(endX3) << 32 | Float.floatToRawIntBits(endY3) & 0xffffffffL,
                        canvas.y(lineDp), 0, 496);
                // Both dot radii are 0.055 of the upper half only, so the dots stay round when the
                // halves differ.
                float dotRadius1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.055F;
                float dotX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.66F;
                float dotY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.43F;
                r1.d_2.f(canvas, color, dotRadius1,
                        (long) Float.floatToRawIntBits(dotX1) << 32 | Float.floatToRawIntBits(dotY1) & 0xffffffffL,
                        stroke, 104);
                float dotRadius2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.055F;
                float dotX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.66F;
                float dotY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.61F;
                r1.d_2.f(canvas, color, dotRadius2,
                        (long) Float.floatToRawIntBits(dotX2) << 32 | Float.floatToRawIntBits(dotY2) & 0xffffffffL,
                        stroke, 104);
                return e6.l_2.a;
            }
            // A square-proportioned box, 0.64 by 0.64, with two horizontal lines at y 0.36 and
            // 0.52. The lower line is shorter, ending at x 0.6 instead of 0.67.
            case "course": {
                float boxX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.18F;
                float boxY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.18F;
                long boxTopLeft = (long) Float.floatToRawIntBits(boxX) << 32 | Float.floatToRawIntBits(boxY) & 0xffffffffL;
                float boxWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.64F;
                float boxHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.64F;
                long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
                float boxRadius = canvas.y(3);
                r1.d_2.k0(canvas, color, boxTopLeft, boxSize,
                        (long) Float.floatToRawIntBits(boxRadius) << 32 | Float.floatToRawIntBits(boxRadius) & 0xffffffffL,
                        stroke, 224);
                float startX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.34F;
                float startY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.36F;
                long start1 = (long) Float.floatToRawIntBits(startX1) << 32 | Float.floatToRawIntBits(startY1) & 0xffffffffL;
                float endX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.67F;
                float endY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.36F;
                r1.d_2.H(canvas, color, start1,
                        (long) Float.floatToRawIntBits(endX1) << 32 | Float.floatToRawIntBits(endY1) & 0xffffffffL,
                        canvas.y(lineDp), 1, 480);
                float startX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.34F;
                float startY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.52F;
                long start2 = (long) Float.floatToRawIntBits(startX2) << 32 | Float.floatToRawIntBits(startY2) & 0xffffffffL;
                float endX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.6F;
                float endY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.52F;
                r1.d_2.H(canvas, color, start2,
                        (long) Float.floatToRawIntBits(endX2) << 32 | Float.floatToRawIntBits(endY2) & 0xffffffffL,
                        canvas.y(lineDp), 1, 480);
                return e6.l_2.a;
            }
            // Breaking here, rather than returning, lets every unmatched topic reach the fallback
            // drawing below.
            default:
                break;
        }
        // The fallback draws a page box with three lines at y 0.33, 0.5 and 0.67; the last ends at
        // x 0.58, so it is shorter than the first two.
        float pageX = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.18F;
        float pageY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.14F;
        long pageTopLeft = (long) Float.floatToRawIntBits(pageX) << 32 | Float.floatToRawIntBits(pageY) & 0xffffffffL;
        float pageWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.64F;
        float pageHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.72F;
        long pageSize = (long) Float.floatToRawIntBits(pageWidth) << 32 | Float.floatToRawIntBits(pageHeight) & 0xffffffffL;
        float pageRadius = canvas.y(3);
        r1.d_2.k0(canvas, color, pageTopLeft, pageSize,
                (long) Float.floatToRawIntBits(pageRadius) << 32 | Float.floatToRawIntBits(pageRadius) & 0xffffffffL,
                stroke, 224);
        float startX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.34F;
        float startY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.33F;
        long start1 = (long) Float.floatToRawIntBits(startX1) << 32 | Float.floatToRawIntBits(startY1) & 0xffffffffL;
        float endX1 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.66F;
        float endY1 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.33F;
        r1.d_2.H(canvas, color, start1,
                (long) Float.floatToRawIntBits(endX1) << 32 | Float.floatToRawIntBits(endY1) & 0xffffffffL,
                canvas.y(lineDp), 0, 496);
        float startX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.34F;
        float startY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.5F;
        long start2 = (long) Float.floatToRawIntBits(startX2) << 32 | Float.floatToRawIntBits(startY2) & 0xffffffffL;
        float endX2 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.66F;
        float endY2 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.5F;
        r1.d_2.H(canvas, color, start2,
                (long) Float.floatToRawIntBits(endX2) << 32 | Float.floatToRawIntBits(endY2) & 0xffffffffL,
                canvas.y(lineDp), 0, 496);
        float startX3 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.34F;
        float startY3 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.67F;
        long start3 = (long) Float.floatToRawIntBits(startX3) << 32 | Float.floatToRawIntBits(startY3) & 0xffffffffL;
        float endX3 = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.58F;
        float endY3 = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.67F;
        r1.d_2.H(canvas, color, start3,
                (long) Float.floatToRawIntBits(endX3) << 32 | Float.floatToRawIntBits(endY3) & 0xffffffffL,
                canvas.y(lineDp), 0, 496);
        return e6.l_2.a;
    }

    /**
     * Reached through the first constructor, where `payload` is a `CountdownTimer` and `value` its
     * duration in milliseconds. A non-positive duration yields 0.
     */
    private Object setProgress(Object o) {
        long durationMs = this.value;
        CountdownTimer timer = (CountdownTimer) this.payload;
        // secondsLeft.g() is scaled by 1000 before being divided by the duration. For example, 12.5
        // with durationMs 50000 gives 12500 / 50000 = 0.25. The durationMs > 0 check keeps the
        // division from ever seeing zero.
        p2.z_2 semantics = (p2.z_2) o;
        // Fraction of the duration left, clamped to [0, 1]; zero when there is no duration.
        p2.i_2 rangeInfo = new p2.i_2(durationMs > 0L ? s3.c_2.i(timer.secondsLeft.g() * 1000.0F / durationMs, 0.0F, 1.0F) : 0.0F,
                new z6.c_2(1.0F));
        // The same key is used on every call, so each call replaces the value stored under it with
        // the latest fraction.
        p2.y_2 key = p2.v_2.c;
        semantics.a(key, rangeInfo);
        return e6.l_2.a;
    }

    /**
     * Draws one of six icons chosen by the `IconKind` ordinal. Positions are given on a 24-unit
     * grid and mapped through `Drawables.packOffset`. Ordinals past 5 return null after
     * `q1.d_2.c()`.
     */
    private Object drawKindIcon(Object o) {
        IconKind iconKind = (IconKind) this.payload;
        long color = this.value;
        r1.d_2 canvas = (r1.d_2) o;
        // One stroke width, built from `canvas.y(1.7)`, serves every branch, so all six icons
        // share a line weight.
        float strokeWidth = canvas.y((float) 1.7);
        switch (iconKind.ordinal()) {
            // A bar segment at (12, 7), an arc whose box starts at grid (4, 13), and a base line
            // at y 20.5. The arc box is 16/24 by 15/24 of the packed halves, so it is 16 by 15
            // grid units and spans x 4 to 20 to match the line.
            case 0: {
                Drawables.drawBarSegment(canvas, color, strokeWidth, 12.0F, 7.0F, 3.2F);
                long arcTopLeft = Drawables.packOffset(canvas, 4.0F, 13.0F);
                float arcWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 16.0F / 24.0F;
                float arcHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 15.0F / 24.0F;
                canvas.i0(color, 180.0F, 180.0F, arcTopLeft,
                        (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL,
                        new r1.h_2(strokeWidth, 0.0F, 1, 0, 26));
                Drawables.drawStrokeLine(canvas, color, strokeWidth, 4.0F, 20.5F, 20.0F, 20.5F);
                break;
            }
            // A closed path through (4, 17), (6, 14) and (6, 10), a three-point `d` call, then
            // (18, 14) and (20, 17), plus a short arc below starting at grid (9, 18).
            case 1: {
                p1.i_2 path = p1.k_2.a();
                // `packOffset` is called once per coordinate, so each point is computed twice;
                // both calls return the same long for the same inputs.
                path.g(Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 4.0F, 17.0F) >> 32)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 4.0F, 17.0F) & 0xffffffffL)));
                path.f(Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 6.0F, 14.0F) >> 32)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 6.0F, 14.0F) & 0xffffffffL)));
                path.f(Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 6.0F, 10.0F) >> 32)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 6.0F, 10.0F) & 0xffffffffL)));
                path.d(Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 6.0F, 2.0F) >> 32)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 6.0F, 2.0F) & 0xffffffffL)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 18.0F, 2.0F) >> 32)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 18.0F, 2.0F) & 0xffffffffL)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 18.0F, 10.0F) >> 32)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 18.0F, 10.0F) & 0xffffffffL)));
                path.f(Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 18.0F, 14.0F) >> 32)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 18.0F, 14.0F) & 0xffffffffL)));
                path.f(Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 20.0F, 17.0F) >> 32)),
                        Float.intBitsToFloat((int) (Drawables.packOffset(canvas, 20.0F, 17.0F) & 0xffffffffL)));
                // `path.c()` runs only after the last point is added, so the path is complete
                // before `F` draws it.
                path.c();
                r1.d_2.F(canvas, path, color, new r1.h_2(strokeWidth, 0.0F, 1, 0, 26), 52);
                long arcTopLeft = Drawables.packOffset(canvas, 9.0F, 18.0F);
                float arcWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.25F;
                float arcHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.25F;
                canvas.i0(color, 0.0F, 180.0F, arcTopLeft,
                        (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL,
                        new r1.h_2(strokeWidth, 0.0F, 0, 0, 30));
                break;
            }
            // A page box at grid (5, 3), 14 by 18 units, with three lines at y 8, 12 and 16. The
            // last line ends at x 13 instead of 15.
            case 2: {
                long pageTopLeft = Drawables.packOffset(canvas, 5.0F, 3.0F);
                float pageWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 14.0F / 24.0F;
                float pageHeight = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 18.0F / 24.0F;
                long pageSize = (long) Float.floatToRawIntBits(pageWidth) << 32 | Float.floatToRawIntBits(pageHeight) & 0xffffffffL;
                float pageRadius = canvas.y(2);
                r1.d_2.k0(canvas, color, pageTopLeft, pageSize,
                        (long) Float.floatToRawIntBits(pageRadius) << 32 | Float.floatToRawIntBits(pageRadius) & 0xffffffffL,
                        new r1.h_2(strokeWidth, 0.0F, 0, 0, 30), 224);
                Drawables.drawStrokeLine(canvas, color, strokeWidth, 9.0F, 8.0F, 15.0F, 8.0F);
                Drawables.drawStrokeLine(canvas, color, strokeWidth, 9.0F, 12.0F, 15.0F, 12.0F);
                Drawables.drawStrokeLine(canvas, color, strokeWidth, 9.0F, 16.0F, 13.0F, 16.0F);
                break;
            }
            // Three rows at y 6, 12 and 18 with knobs at x 9, 15 and 9.
            case 3: {
                // Each pair is a slider row: its y and the x of its knob.
                e6.f_2[] sliders = new e6.f_2[3];
                Float knobSide = 9.0F;
                sliders[0] = new e6.f_2(6.0F, knobSide);
                sliders[1] = new e6.f_2(12.0F, 15.0F);
                sliders[2] = new e6.f_2(18.0F, knobSide);
                for (e6.f_2 pair : (List<e6.f_2>) d5.g_2.M(sliders)) {
                    float rowY = ((Number) pair.d).floatValue();
                    float knobX = ((Number) pair.e).floatValue();
                    // Each row's line is split around the knob, ending 2 units before it and
                    // restarting 2 units after. For the middle row this leaves a gap from x 13 to
                    // 17 for the knob drawn next.
                    Drawables.drawStrokeLine(canvas, color, strokeWidth, 3.0F, rowY, knobX - 2.0F, rowY);
                    Drawables.drawStrokeLine(canvas, color, strokeWidth, knobX + 2.0F, rowY, 21.0F, rowY);
                    Drawables.drawBarSegment(canvas, color, strokeWidth, knobX, rowY, 2.0F);
                }
                break;
            }
            // After the loop closes the gear path, a bar segment of size 3 is drawn at the centre
            // (12, 12).
            case 4: {
                // Gear outline: 32 points alternating between an outer and an inner radius.
                p1.i_2 path = p1.k_2.a();
                for (int i = 0; i < 32; i++) {
                    // Steps are 2π/32 apart and start at -π/2, so point 0 lies straight above the
                    // centre on a grid where y grows downward. Point 0 is (12, 4.5) for radius
                    // 7.5.
                    double angle = i * Math.PI / 16 - Math.PI / 2;
                    int phase = i % 4;
                    float radius;
                    // Phases 1 and 2 of every group of four use radius 9.5, and phases 0 and 3 use
                    // 7.5. The pattern 7.5, 9.5, 9.5, 7.5 repeats eight times, giving eight
                    // flat-topped teeth.
                    if (1 <= phase && phase < 3) {
                        radius = 9.5F;
                    } else {
                        radius = 7.5F;
                    }
                    long point = Drawables.packOffset(canvas, (float) Math.cos(angle) * radius + 12.0F,
                            radius * (float) Math.sin(angle) + 12.0F);
                    // Only point 0 goes to `path.g`; every later point goes to `path.f`, and
                    // `path.c` follows the loop.
                    if (i == 0) {
                        path.g(Float.intBitsToFloat((int) (point >> 32)),
                                Float.intBitsToFloat((int) (point & 0xffffffffL)));
                    } else {
                        path.f(Float.intBitsToFloat((int) (point >> 32)),
                                Float.intBitsToFloat((int) (point & 0xffffffffL)));
                    }
                }
                path.c();
                r1.d_2.F(canvas, path, color, new r1.h_2(strokeWidth, 0.0F, 0, 0, 30), 52);
                Drawables.drawBarSegment(canvas, color, strokeWidth, 12.0F, 12.0F, 3.0F);
                break;
            }
            // A bar segment of size 9 around the centre, a vertical line from y 11 to 17, and a
            // circle of radius 0.6 times the stroke width at (12, 7).
            case 5: {
                Drawables.drawBarSegment(canvas, color, strokeWidth, 12.0F, 12.0F, 9.0F);
                Drawables.drawStrokeLine(canvas, color, strokeWidth, 12.0F, 11.0F, 12.0F, 17.0F);
                r1.d_2.f(canvas, color, strokeWidth * 0.6F, Drawables.packOffset(canvas, 12.0F, 7.0F), null, 120);
                break;
            }
            default:
                q1.d_2.c();
                return null;
        }
        return e6.l_2.a;
    }

    /**
     * Draws one of three families chosen by the `MainTab` ordinal. Positions are on a 24-unit grid
     * scaled by `unit`, using `Drawables.gridOffset` and `drawGridLine` rather than `packOffset`.
     */
    private Object drawLessonIcon(Object o) {
        MainTab lessonType = (MainTab) this.payload;
        long color = this.value;
        r1.d_2 canvas = (r1.d_2) o;
        // Size of one cell of a 24x24 grid.
        float unit = o1.e_2.c(canvas.d()) / 24.0F;
        // Example: if `o1.e_2.c(canvas.d())` gives 48, then `unit` is 2 and the stroke is 3.4.
        float strokeWidth = unit * 1.7F;
        int ordinal = lessonType.ordinal();
        // Ordinal 2 draws the bar chart in the else branch. Ordinals 6 and 9 draw the board, and
        // every other ordinal draws the eleven-line outline.
        if (ordinal != 2) {
            if (ordinal != 6 && ordinal != 9) {
                // The eleven segments form a two-page outline. The top edge dips from y 4 to 6 at
                // x 12, the bottom edge dips from 18 to 21 there, and a centre line joins (12, 6)
                // to (12, 21).
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 12.0F, 6.0F, 12.0F, 21.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 3.0F, 4.0F, 8.0F, 4.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 8.0F, 4.0F, 12.0F, 6.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 12.0F, 6.0F, 16.0F, 4.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 16.0F, 4.0F, 21.0F, 4.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 3.0F, 4.0F, 3.0F, 18.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 21.0F, 4.0F, 21.0F, 18.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 3.0F, 18.0F, 8.0F, 18.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 8.0F, 18.0F, 12.0F, 21.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 12.0F, 21.0F, 16.0F, 18.0F);
                Drawables.drawGridLine(canvas, color, strokeWidth, unit, 16.0F, 18.0F, 21.0F, 18.0F);
            } else {
                // A board at (6, 4) sized 12 by 17 units, with a smaller 6 by 4 rectangle at (9,
                // 2) straddling its top edge.
                long boardTopLeft = Drawables.gridOffset(unit, 6.0F, 4.0F);
                long boardSize = (long) Float.floatToRawIntBits(unit * 12.0F) << 32 | Float.floatToRawIntBits(unit * 17.0F) & 0xffffffffL;
                float boardRadius = unit * 2.0F;
                r1.d_2.k0(canvas, color, boardTopLeft, boardSize,
                        (long) Float.floatToRawIntBits(boardRadius) << 32 | Float.floatToRawIntBits(boardRadius) & 0xffffffffL,
                        new r1.h_2(strokeWidth, 0.0F, 0, 0, 30), 224);
                long clipTopLeft = Drawables.gridOffset(unit, 9.0F, 2.0F);
                long clipSize = (long) Float.floatToRawIntBits(unit * 6.0F) << 32 | Float.floatToRawIntBits(unit * 4.0F) & 0xffffffffL;
                r1.d_2.k0(canvas, color, clipTopLeft, clipSize,
                        (long) Float.floatToRawIntBits(unit) << 32 | Float.floatToRawIntBits(unit) & 0xffffffffL,
                        new r1.h_2(strokeWidth, 0.0F, 0, 0, 30), 224);
                // `Assignment` gets three text lines, the last ending at x 13. The other board
                // ordinal gets a two-segment check mark through (9, 13), (11, 15) and (16, 10).
                if (lessonType == MainTab.Assignment) {
                    Drawables.drawGridLine(canvas, color, strokeWidth, unit, 9.0F, 10.0F, 15.0F, 10.0F);
                    Drawables.drawGridLine(canvas, color, strokeWidth, unit, 9.0F, 14.0F, 15.0F, 14.0F);
                    Drawables.drawGridLine(canvas, color, strokeWidth, unit, 9.0F, 18.0F, 13.0F, 18.0F);
                } else {
                    Drawables.drawGridLine(canvas, color, strokeWidth, unit, 9.0F, 13.0F, 11.0F, 15.0F);
                    Drawables.drawGridLine(canvas, color, strokeWidth, unit, 11.0F, 15.0F, 16.0F, 10.0F);
                }
            }
        } else {
            // A baseline at y 21 from x 3 to 21, drawn under the three bars.
            Drawables.drawGridLine(canvas, color, strokeWidth, unit, 3.0F, 21.0F, 21.0F, 21.0F);
            // Each pair is a bar: its left x and its top y; bars end at y = 18.
            e6.f_2[] bars = new e6.f_2[3];
            Float shared = 5.0F;
            bars[0] = new e6.f_2(shared, 13.0F);
            bars[1] = new e6.f_2(11.0F, 9.0F);
            bars[2] = new e6.f_2(17.0F, shared);
            for (e6.f_2 pair : (List<e6.f_2>) d5.g_2.M(bars)) {
                float barX = ((Number) pair.d).floatValue();
                float barTop = ((Number) pair.e).floatValue();
                long barTopLeft = Drawables.gridOffset(unit, barX, barTop);
                // Height is (18 - top) units, so every bar ends at y 18. The bars at x 5, 11 and
                // 17 are 5, 9 and 13 units tall, each 3 units wide.
                long barSize = (long) Float.floatToRawIntBits(unit * 3.0F) << 32
                        | Float.floatToRawIntBits((18.0F - barTop) * unit) & 0xffffffffL;
                float barRadius = unit * 0.5F;
                r1.d_2.k0(canvas, color, barTopLeft, barSize,
                        (long) Float.floatToRawIntBits(barRadius) << 32 | Float.floatToRawIntBits(barRadius) & 0xffffffffL,
                        new r1.h_2(strokeWidth, 0.0F, 0, 0, 30), 224);
            }
        }
        return e6.l_2.a;
    }

    /**
     * Dispatches on `variant`: values 0 to 4 map to the first five bodies, and any other value
     * goes to `drawLessonIcon`.
     */
    @Override
    public final Object g(Object o) {
        switch (this.variant) {
            case 0:
                return recordFailure(o);
            case 1:
                return drawTabIcon(o);
            case 2:
                return drawTopicIcon(o);
            case 3:
                return setProgress(o);
            case 4:
                return drawKindIcon(o);
            // Negative values and values above 5 also land here, so an out-of-range `variant`
            // never throws in the dispatch; it can fail only at the `MainTab` cast.
            default:
                return drawLessonIcon(o);
        }
    }

    /**
     * The general constructor. The caller must supply a `payload` of the type the chosen `variant`
     * casts to, and a `value` meaning what that body expects.
     */
    public IconPainter(Object payload, long value, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.value = value;
    }
}
