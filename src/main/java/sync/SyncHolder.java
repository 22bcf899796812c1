/*
 * Holds one static CompositionLocalKey, built once at class load from a b_2 constructed with 9.
 */
package sync;

import app.lesson.b_2;

import runtime.CompositionLocalKey;

public abstract class SyncHolder {
    public static final CompositionLocalKey syncExecutor;

    static {
        b_2 retryPolicy = new b_2(9);
        syncExecutor = new CompositionLocalKey(retryPolicy);
    }
}
