/*
 * Clock that reports server time from one stored anchor: a server timestamp, the systemClock.a()
 * reading taken with it, and a boot number. The current time is the anchor's server time plus the
 * systemClock.a() time that has passed since. updateFromJson must fill cachedSample before
 * getServerMillis can return a value; until then, instant calls t0_2.t. An anchor is accepted only
 * when its boot equals bootIds.a(), each read checks the boot again, and the zone is always UTC.
 */
package app.learning2;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

import org.json.JSONObject;

import app.practice.ElapsedRealtimeRef2;
import e6.g_2;

public final class ServerClock extends Clock {
    public final t6.a_2 bootIds;
    public final t6.l_2 fallback;
    public final ElapsedRealtimeRef2 systemClock;

    public ServerClock(t6.a_2 bootIds, t6.l_2 fallback) {
        this.systemClock = ElapsedRealtimeRef2.INSTANCE;
        this.bootIds = bootIds;
        this.fallback = fallback;
        this.cachedSample = null;
    }

    /**
     * volatile so that a write from updateFromJson is seen by getServerMillis on other threads.
     */
    public volatile ClockAnchor cachedSample;

    // Server time derived from the stored anchor; null when no anchor exists for this boot or the time overflows
    public final Long getServerMillis() {
        ClockAnchor anchor = this.cachedSample;
        if (anchor == null) {
            return null;
        }
        long longValue = ((Number) this.systemClock.a()).longValue();
        // An anchor with a null bootCount passes this test for any boot.
        if (anchor.bootCount == null || u6.j_2.a(this.bootIds.a(), anchor.bootCount)) {
            long elapsedMillis = anchor.elapsedMillis;
            if (longValue < elapsedMillis) {
                return null;
            }
            Object result;
            try {
                // Example: a server time of 1,000,000, an anchor elapsed value of 5,000 and a
                // reading of 8,000 give 1,003,000. An overflowing sum throws ArithmeticException,
                // which is caught and turned into null.
                result = Math.addExact(anchor.serverMillis, longValue - elapsedMillis);
            } catch (Throwable th) {
                result = new g_2(th);
            }

            return (Long) (!(result instanceof g_2) ? result : null);
        }
        return null;
    }

    // Stores the first valid anchor received; later updates are ignored
    public final void updateFromJson(JSONObject json) {
        if (this.cachedSample != null || json == null) {
            return;
        }
        Object result;
        try {
            long serverMillis = json.getLong("server_ms");
            long elapsedMillis = json.getLong("elapsed_ms");
            int boot = json.getInt("boot");
            Integer bootCount = Integer.valueOf(boot);
            result = new ClockAnchor(serverMillis, elapsedMillis, bootCount);
            // The anchor is rejected for a non-positive server time, a negative elapsed value or
            // boot, a boot different from bootIds.a(), or an elapsed value ahead of the current
            // reading.
            if (serverMillis <= 0 || elapsedMillis < 0 || boot < 0 || !bootCount.equals(this.bootIds.a()) || ((Number) this.systemClock.a()).longValue() < elapsedMillis) {
                result = null;
            }
        } catch (Throwable th) {
            result = new g_2(th);
        }

        ClockAnchor anchor = (ClockAnchor) (!(result instanceof g_2) ? result : null);

        // Checks again so that an anchor stored in the meantime is not replaced. A parse failure
        // or a rejection leaves the field null for a later call.
        if (this.cachedSample == null) {
            this.cachedSample = anchor;
        }
    }

    @Override
    public final ZoneId getZone() {
        ZoneOffset of = ZoneOffset.UTC;
        of.getClass();
        return of;
    }

    @Override
    public final Clock withZone(ZoneId zoneId) {
        zoneId.getClass();
        // Returns a new SourceClock built from this clock and the zone, leaving this instance
        // unchanged.
        return new SourceClock(this, zoneId);
    }

    @Override
    public final Instant instant() {
        Long serverMillis = getServerMillis();
        if (serverMillis != null) {
            Instant ofEpochMilli = Instant.ofEpochMilli(serverMillis.longValue());
            ofEpochMilli.getClass();
            return ofEpochMilli;
        }
        // There is no fallback to device time: t0_2.t throws IllegalStateException with the message.
        androidx.lifecycle.t0_2.t("Server time unavailable for this boot");
        return null;
    }
}
