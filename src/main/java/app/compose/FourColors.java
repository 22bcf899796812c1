/*
 * Immutable holder of four packed color values, with slot-wise equality through s_2.c, a combined
 * hash, and a copy that overrides selected slots.
 */
package app.compose;

import app.practice.AppUtils;
import p1.s_2;

public final class FourColors {
    public final long topStart;
    public final long topEnd;
    public final long bottomStart;
    public final long bottomEnd;

    public FourColors(long topStart, long topEnd, long bottomStart, long bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    // 16 marks a value that keeps the current color
    public final FourColors copy(long topStart, long topEnd, long bottomStart, long bottomEnd) {
        // Each slot is checked on its own, so copy(16, x, 16, 16) changes only topEnd and keeps
        // the other three from this instance.
        return new FourColors(topStart == 16 ? this.topStart : topStart, topEnd == 16 ? this.topEnd : topEnd, bottomStart == 16 ? this.bottomStart : bottomStart, bottomEnd == 16 ? this.bottomEnd : bottomEnd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj == null || !(obj instanceof FourColors)) ? false : !s_2.c(this.topStart, ((FourColors) obj).topStart) ? false : !s_2.c(this.topEnd, ((FourColors) obj).topEnd) ? false : !s_2.c(this.bottomStart, ((FourColors) obj).bottomStart) ? false : !s_2.c(this.bottomEnd, ((FourColors) obj).bottomEnd) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from topStart times 31 and folds in topEnd, then bottomStart, through
        // combineHashLong with multiplier 31. It adds bottomEnd's hash last, so the order of the
        // slots changes the result.
        return Long.hashCode(this.bottomEnd) + AppUtils.combineHashLong(AppUtils.combineHashLong(Long.hashCode(this.topStart) * 31, 31, this.topEnd), 31, this.bottomStart);
    }
}
