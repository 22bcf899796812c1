/*
 * Shared supplier whose a() returns SystemClock.elapsedRealtime(), milliseconds since boot
 * counting deep sleep, as a Long. The constructor strings name that method and its JVM signature.
 */
package app.practice;

import android.os.SystemClock;

public final class ElapsedRealtimeReference extends u6.h_2 implements t6.a_2 {
    public static final ElapsedRealtimeReference INSTANCE = new ElapsedRealtimeReference(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
