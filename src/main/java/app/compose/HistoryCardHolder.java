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
                // task queue and the answer pipeline admit their work on, with every limit at its default (mask 31).
                return new app.practice.PageCache(null, 31);
            default:
                throw new IllegalStateException("HistoryCardHolder kind " + this.kind + " is not used");
        }
    }
}
