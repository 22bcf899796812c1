// Stand-in under the invented name app.exam.SlotSentinel for the runtime's MainThreadId (SnapshotThreadLocal's main-thread fast path).
package app.exam;

import android.os.Looper;

public final class SlotSentinel {
    public static final long MAIN_THREAD_ID = Looper.getMainLooper().getThread().getId();

    private SlotSentinel() {
    }
}
