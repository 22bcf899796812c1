package app.compose;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Capture-free lambdas of CourseDetailScreenKt; kind picks the body. Kind 19 makes the worker
 * Handler (on its own thread) that word audio is prepared and played on, behind the facade's lazy
 * DefaultValue. Kind 23 is the review prompt's dismiss, which does nothing.
 */
public final class HistoryCardHolder implements t6.a_2 {
    public final int kind;

    public HistoryCardHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 19: {
                HandlerThread thread = new HandlerThread("word-audio");
                thread.start();
                return new Handler(thread.getLooper());
            }
            case 23:
                return e6.l_2.a;
            case 10:
                // SentenceRecorder's shared storage (its storageLazy): the page cache the sentence saves, the view model's
                // task queue and the answer pipeline admit their work on, on the IO scheduler (mask 4) with the large
                // limits: the recorder's control saves are sized 8 MiB, which the 64 KiB control limit refused always.
                return new app.practice.PageCache(null, 4);
            case 11:
                // SentenceRecorder's default recorder (its dispatcher, mask bit 2): a new microphone recorder, the
                // AudioRecorder behind FileTaskScheduler (nothing else makes one).
                return new app.practice.FileTaskScheduler();
            default:
                throw new IllegalStateException("HistoryCardHolder kind " + this.kind + " is not used");
        }
    }
}
