/*
 * Wraps SystemClock.elapsedRealtime as a shared no-argument function reference whose invoke
 * returns the milliseconds since boot, deep sleep included, boxed as a Long.
 */
package app.practice;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeRef extends FunctionReferenceImpl
        implements Function0 {
    /**
     * Arity 0 and the JVM signature elapsedRealtime()J describe a method with no parameters and a
     * long result.
     */
    public static final ElapsedRealtimeRef instance = new ElapsedRealtimeRef(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
