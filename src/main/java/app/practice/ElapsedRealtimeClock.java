/*
 * Returns the Android elapsed-realtime clock, milliseconds since boot including deep sleep, as a
 * boxed Long from the no-argument a().
 */
package app.practice;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends u6.h_2 implements t6.a_2 {
    /**
     * The shared instance gives the superclass arity 0, the SystemClock owner, and the
     * elapsedRealtime name and JVM descriptor, which returns a long.
     */
    public static final ElapsedRealtimeClock ELAPSED_REALTIME = new ElapsedRealtimeClock(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
