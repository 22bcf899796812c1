/*
 * Singleton callable whose a() returns SystemClock.elapsedRealtime() as a boxed Long on every
 * call; the superclass receives that method's name and descriptor "()J".
 */
package app.practice;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends u6.h_2 implements t6.a_2 {
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0, SystemClock.class,
            "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object a() {
        return SystemClock.elapsedRealtime();
    }

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
