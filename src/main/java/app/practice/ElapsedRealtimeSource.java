/*
 * A shared function object whose invoke returns SystemClock.elapsedRealtime() boxed as Long:
 * milliseconds since boot, counting deep sleep, so it keeps rising when the wall clock is changed.
 */
package app.practice;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import u6.h_2;

public final class ElapsedRealtimeSource extends h_2 implements Function0 {
    public static final ElapsedRealtimeSource elapsedRealtime;

    static {
        elapsedRealtime = new ElapsedRealtimeSource(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    public ElapsedRealtimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return java.lang.Long.valueOf(SystemClock.elapsedRealtime());
    }
}
