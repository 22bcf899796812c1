/*
 * Holds a packed 64-bit offset together with an axis object that the two main methods use
 * differently. computePostSlopOffset adds a delta, tests the sum against a threshold, and returns
 * how far the motion went past it, packed as two floats. The test uses one axis when one is set
 * and the 2D length otherwise. readHeaders instead treats axis as a line source and offset as a
 * counter. It passes the counter to each read, lowers it by each line's length, and collects name
 * and value lines until a blank line.
 */
package app.practice;

import java.io.EOFException;

public final class OffsetTracker {
    /**
     * Holds either an orientation (s.j1_2, possibly null) or, for readHeaders, an e8.j_2 source.
     * Each method casts it to the type it needs.
     */
    public Object axis;
    /**
     * Two raw float bit patterns: the high 32 bits are read for Horizontal and the low 32 bits
     * otherwise.
     */
    public long offset;

    public OffsetTracker(s.j1_2 orientation, int i) {
        // When bit 0 of i is set, null is stored instead of the orientation, which selects
        // 2D-distance mode. The offset starts at 0.
        this(0, (i & 1) != 0 ? null : orientation);
    }

    public long computePostSlopOffset(float f, long delta, boolean z) {
        long current = this.offset;
        long updated;
        // The sum is stored only when z is true. Otherwise it is used for this call alone and the
        // stored offset stays as it was.
        if (z) {
            updated = o1.b_2.e(current, delta);
            this.offset = updated;
        } else {
            updated = o1.b_2.e(current, delta);
        }
        // With no axis, the length from o1.b_2.c is compared with f. With an axis, only the
        // absolute value on that axis is compared.
        if (!((((s.j1_2) this.axis) == null ? o1.b_2.c(updated) : Math.abs(toFloat(updated))) >= f)) {
            // both coordinates NaN
            return 9205357640488583168L;
        }
        Object axisValue = this.axis;
        long total = updated;
        if (((s.j1_2) axisValue) == null) {
            // Each coordinate is divided by the length to get a unit direction. For example, a
            // total of (6, 8) has length 10 and direction (0.6, 0.8). That direction and f go to
            // o1.b_2.f, whose result is combined with the total by o1.b_2.d.
            float distance = o1.b_2.c(total);
            float intBitsToFloat = Float.intBitsToFloat((int) (total >> 32)) / distance;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (total & 4294967295L)) / distance;
            return o1.b_2.d(total, o1.b_2.f(f, (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32)));
        }
        // The slop is taken off toward zero. For example, 30 with f 10 gives 20, and -30 gives
        // -20.
        float floatValue = toFloat(total) - (f * Math.signum(toFloat(total)));
        long latest = total;
        s.j1_2 orientation = (s.j1_2) this.axis;
        s.j1_2 horizontal = s.j1_2.Horizontal;
        // The cross-axis coordinate is carried over unchanged, and the reduced value goes back
        // into the main-axis half, which is the high bits for Horizontal.
        float intBitsToFloat3 = Float.intBitsToFloat((int) (orientation == horizontal ? latest & 4294967295L : latest >> 32));
        if (((s.j1_2) this.axis) == horizontal) {
            return (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L) | (((long) Float.floatToRawIntBits(floatValue)) << 32);
        }
        return (Float.floatToRawIntBits(floatValue) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat3)) << 32);
    }

    // reads "name: value" lines until an empty line
    public n7.n_2 readHeaders() throws EOFException {
        n7.m_2 headersBuilder = new n7.m_2(0);
        while (true) {
            // Each line is read with the current offset as argument, and the offset is then
            // lowered by that line's length.
            String line = ((e8.j_2) this.axis).x(offset);
            offset -= (long) line.length();
            if (line.length() != 0) {
                int indexOf = c7.l_2.G0(line, ':', 1, 4);
                // The name is the text before the separator and the value everything after it; no
                // trimming happens here.
                if (indexOf != -1) {
                    String substring = line.substring(0, indexOf);
                    w6.a_2.m(headersBuilder, substring, line.substring(indexOf + 1));
                } else if (line.charAt(0) == ':') {
                    w6.a_2.m(headersBuilder, "", line.substring(1));
                } else {
                    w6.a_2.m(headersBuilder, "", line);
                }
            } else {
                // The blank line ends the block and is not added to the result.
                return headersBuilder.c();
            }
        }
    }

    /**
     * Reads the high 32 bits for Horizontal and the low 32 bits for any other orientation,
     * including null.
     */
    public float toFloat(long offset) {
        float intBitsToFloat;
        if (((s.j1_2) this.axis) == s.j1_2.Horizontal) {
            intBitsToFloat = Float.intBitsToFloat((int) (offset >> 32));
        } else {
            intBitsToFloat = Float.intBitsToFloat((int) (offset & 4294967295L));
        }
        return intBitsToFloat;
    }

    public OffsetTracker(long offset, s.j1_2 orientation) {
        this.axis = orientation;
        this.offset = offset;
    }

    public OffsetTracker() {
    }
}
