/*
 * Converts packed pointer positions between two layout nodes and relates them to a SliderScale's
 * text layout. Each position is a long with x's float bits in the high 32 bits and y's in the low
 * 32. The anchor is set after construction; while it is null, clamping uses FloatBounds.EMPTY and
 * both mapping methods return their input unchanged. indexOf and isInRange chain clamping,
 * applyAnchor and a layout lookup.
 */
package app.ui2;

import app.geometry.FloatBounds;
import app.text.SliderScale;

public final class RangeSelector {

    public final SliderScale range;
    public f2.w_2 target;
    public f2.w_2 anchor;

    public RangeSelector(f2.w_2 lab, SliderScale mat) {
        this.range = mat;
        this.anchor = null;
        this.target = lab;
    }

    // Clamps a packed (x, y) position into the anchor's bounds as seen from the target.
    public final long clampToBounds(long position) {
        // Bounds fall back to FloatBounds.EMPTY when anchor is null, when anchor.G() is false,
        // when target is null, or when target.m returns null.
        f2.w_2 anchor = this.anchor;
        FloatBounds bounds;
        if (anchor != null) {
            bounds = anchor.G() ? this.target != null ?
                    this.target.m(anchor, true) : null : FloatBounds.EMPTY;
            if (bounds == null) {
                bounds = FloatBounds.EMPTY;
            }
        } else {
            bounds = FloatBounds.EMPTY;
        }
        // Example: x = 5 with bounds.left = 10 gives clampedX = 10, while an x between left and
        // right is kept as it is.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float clampedX;
        if (Float.intBitsToFloat((int) (position >> 32)) < bounds.left) {
            clampedX = bounds.left;
        } else if (x > bounds.right){
            clampedX = bounds.right;
        } else {
            clampedX = Float.intBitsToFloat((int) (position >> 32));
        }
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        float clampedY;
        if (Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) < bounds.top) {
            clampedY = bounds.top;
        } else if (y > bounds.bottom){
            clampedY = bounds.bottom;
        } else {
            clampedY = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        }
        // Repacks the raw float bits; the low word is masked so that a y bit pattern with its sign
        // bit set does not sign-extend over x.
        return ((long) Float.floatToRawIntBits(clampedX) << 32) |
                ((long) Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL);
    }

    /**
     * With clamp false the raw position is mapped directly, so positions outside the anchor's
     * bounds reach offsetAt unchanged.
     */
    public final int indexOf(long position, boolean clamp) {
        long adjusted = position;
        if (clamp) {
            adjusted = clampToBounds(position);
        }
        position = applyAnchor(adjusted);
        return this.range.layout.offsetAt(position);
    }

    /**
     * Clamps unconditionally and picks the line from y. Returns true only when x lies within that
     * line's left and right edges, with both ends included.
     */
    public final boolean isInRange(long position) {
        position = applyAnchor(clampToBounds(position));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        int line = range.layout.lineAt(y);
        float x = Float.intBitsToFloat((int) (position >> 32));
        return x >= range.lineLeft(line) && x <= range.lineRight(line);
    }

    // Maps a position from the anchor's space into the target's space when both are attached.
    public final long applyTarget(long position) {
        long l = position;
        f2.w_2 anchor = this.anchor;
        if (anchor != null && anchor.G()) {
            f2.w_2 target = this.target;
            if (target != null && target.G()) {
                l = target.b0(anchor, position);
            }
        }
        return l;
    }

    // Maps a position from the target's space into the anchor's space when both are attached.
    public final long applyAnchor(long position) {
        long l = position;
        f2.w_2 anchor = this.anchor;
        if (anchor != null && anchor.G()) {
            f2.w_2 target = this.target;
            if (target != null && target.G()) {
                l = anchor.b0(target, position);
            }
        }
        return l;
    }
}
