/*
 * Wraps SystemClock.elapsedRealtime as a shared no-argument callable. Each call to a() reads the
 * clock again and returns the milliseconds since boot, boxed as a Long.
 */
package app.practice;

import android.os.SystemClock;

public final class ElapsedRealtimeRef2 extends u6.h_2 implements t6.a_2 {
    public static final ElapsedRealtimeRef2 INSTANCE = new ElapsedRealtimeRef2(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeRef2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
