/*
 * Exposes SystemClock.elapsedRealtime() as one shared Function0. Callers read the milliseconds
 * since boot, including time spent in deep sleep, as a boxed Long.
 */
package app.practice;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeProvider extends u6.h_2 implements Function0 {
    public static final ElapsedRealtimeProvider INSTANCE = new ElapsedRealtimeProvider(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }

    public ElapsedRealtimeProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
