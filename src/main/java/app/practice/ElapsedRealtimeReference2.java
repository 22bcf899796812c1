/*
 * Wraps the platform boot clock as a no-argument function object whose a() returns the current
 * reading boxed as a Long.
 */
package app.practice;

import android.os.SystemClock;

/** Function reference to SystemClock.elapsedRealtime(). */
public final class ElapsedRealtimeReference2 extends u6.h_2 implements t6.a_2 {
    /**
     * One shared instance; the descriptor elapsedRealtime()J marks a no-argument method that
     * returns long.
     */
    public static final ElapsedRealtimeReference2 instance = new ElapsedRealtimeReference2(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeReference2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
