/*
 * Immutable value for a pausable elapsed-time clock: an accumulated total plus, while running, the
 * time since an anchor on the elapsed-realtime clock, trusted only under the boot-count rule
 * below. copy rebuilds an instance from a bit mask, start anchors a stopped clock, and serialize
 * encodes the state as text. Negative accumulated or anchor values are clamped to 0 when read or
 * encoded.
 */
package app.practice;

public final class RecordingClock {
    public final long accumulatedMillis;

    public final long anchorElapsedRealtimeMillis;

    public final long anchorWallClockMillis;

    /**
     * Null means the boot count is unknown, which switches elapsedMillisAt to the backwards-clock
     * check.
     */
    public final Integer bootCount;

    public final boolean isRunning;

    public RecordingClock(long accumulatedMillis, long anchorElapsedRealtimeMillis, long anchorWallClockMillis, Integer bootCount, boolean isRunning) {
        this.accumulatedMillis = accumulatedMillis;
        this.anchorElapsedRealtimeMillis = anchorElapsedRealtimeMillis;
        this.anchorWallClockMillis = anchorWallClockMillis;
        this.bootCount = bootCount;
        this.isRunning = isRunning;
    }

    /**
     * Each set mask bit keeps the field from recordingClock, and each clear bit takes the argument
     * instead: 1 is accumulated, 2 is anchor elapsed, 4 is anchor wall, 8 is boot count, 16 is
     * running. Example: mask 1 keeps accumulated and replaces everything else.
     */
    public static RecordingClock copy(RecordingClock recordingClock, long accumulatedMillis, long anchorElapsedRealtimeMillis, long anchorWallClockMillis, Integer bootCount, boolean isRunning, int mask) {
        long accumulated;
        long anchorElapsed;
        long anchorWall;
        Integer boot;
        boolean running;
        long accumulatedValue = accumulatedMillis;
        if ((mask & 1) != 0) {
            accumulatedValue = recordingClock.accumulatedMillis;
        }
        long anchorElapsedValue = anchorElapsedRealtimeMillis;
        if ((mask & 2) != 0) {
            anchorElapsedValue = recordingClock.anchorElapsedRealtimeMillis;
        }
        long anchorWallValue = anchorWallClockMillis;
        if ((mask & 4) != 0) {
            anchorWallValue = recordingClock.anchorWallClockMillis;
        }
        if ((mask & 8) != 0) {
            anchorElapsed = anchorElapsedValue;
            anchorWall = anchorWallValue;
            boot = recordingClock.bootCount;
            accumulated = accumulatedValue;
        } else {
            accumulated = accumulatedValue;
            anchorElapsed = anchorElapsedValue;
            anchorWall = anchorWallValue;
            boot = bootCount;
        }
        if ((mask & 16) != 0) {
            boolean storedRunning = recordingClock.isRunning;
            running = storedRunning;
        } else {
            running = isRunning;
        }
        return new RecordingClock(accumulated, anchorElapsed, anchorWall, boot, running);
    }

    // Time since the anchor only counts when the boot matches or, if unknown, when the clock has not gone backwards.
    public final long elapsedMillisAt(long elapsedRealtime, Integer currentBootCount) {
        // A stopped clock returns only the accumulated total, clamped at 0.
        if (!this.isRunning) {
            long accumulated = this.accumulatedMillis;
            return accumulated < 0 ? 0L : accumulated;
        }
        long anchor = this.anchorElapsedRealtimeMillis;
        Integer storedBootCount = this.bootCount;
        long sinceAnchor;
        // Examples: stored boot 5 and current 6 give 0. Stored 5 and current 5, realtime 900 and
        // anchor 1000, gives -100, which the return clamps to 0. Stored null and current 7,
        // realtime 1500 and anchor 1000, gives 500.
        if (storedBootCount != null && currentBootCount != null && storedBootCount.equals(currentBootCount) || (storedBootCount == null || currentBootCount == null || storedBootCount.equals(currentBootCount)) && elapsedRealtime >= anchor) {
            sinceAnchor = elapsedRealtime - anchor;
        } else {
            sinceAnchor = 0L;
        }
        long accumulatedValue = this.accumulatedMillis;
        if (accumulatedValue < 0) {
            accumulatedValue = 0;
        }
        // Example: accumulated 2000 with sinceAnchor 500 returns 2500.
        return accumulatedValue + (sinceAnchor >= 0 ? sinceAnchor : 0L);
    }

    public final RecordingClock start(long elapsedRealtime, long wallClock, Integer currentBootCount) {
        // Starting a running clock returns the same instance, so the existing anchor is kept.
        if (this.isRunning) {
            return this;
        }
        if (elapsedRealtime < 0) {
            elapsedRealtime = 0;
        }
        // Mask 1 keeps the existing accumulated value, so the 0L argument is ignored and earlier
        // time is preserved. The anchor, wall time, boot count and running flag are all replaced.
        return copy(this, 0L, elapsedRealtime, wallClock, currentBootCount, true, 1);
    }

    public final String describe() {
        return serialize();
    }

    // Pipe-separated encoding of the clock state.
    public final String serialize() {
        // Fields in order are: version 3, clamped accumulated, clamped anchor, unclamped wall
        // time, boot count or an empty string, and running as 1 or 0. Example: 2000, 1000, 5000,
        // null, running gives "3|2000|1000|5000||1".
        Integer formatVersion = 3;
        long accumulated = this.accumulatedMillis;
        Long accumulatedValue = accumulated < 0L ? 0L : accumulated;
        long anchor = this.anchorElapsedRealtimeMillis;
        Long anchorValue = anchor >= 0L ? anchor : 0L;
        Long anchorWall = this.anchorWallClockMillis;
        Object boot = this.bootCount;
        return f6.m_2.P0(d5.g_2.M(formatVersion, accumulatedValue, anchorValue, anchorWall, boot == null ? "" : boot, this.isRunning ? 1 : 0), "|", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingClock)) {
            return false;
        }
        RecordingClock recordingClock = (RecordingClock) obj;
        // The boot counts are compared through u6.j_2.a, so they may be null.
        return this.accumulatedMillis == recordingClock.accumulatedMillis && this.anchorElapsedRealtimeMillis == recordingClock.anchorElapsedRealtimeMillis && this.anchorWallClockMillis == recordingClock.anchorWallClockMillis && u6.j_2.a(this.bootCount, recordingClock.bootCount) && this.isRunning == recordingClock.isRunning;
    }

    @Override
    public final int hashCode() {
        int combined = AppUtils.combineHashLong(AppUtils.combineHashLong(Long.hashCode(this.accumulatedMillis) * 31, 31, this.anchorElapsedRealtimeMillis), 31, this.anchorWallClockMillis);
        Integer boot = this.bootCount;
        return Boolean.hashCode(this.isRunning) + ((combined + (boot == null ? 0 : boot.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "LearningRoundClock(accumulatedMillis=" + this.accumulatedMillis + ", anchorElapsedRealtimeMillis=" + this.anchorElapsedRealtimeMillis + ", anchorWallClockMillis=" + this.anchorWallClockMillis + ", bootCount=" + this.bootCount + ", isRunning=" + this.isRunning + ")";
    }
}
