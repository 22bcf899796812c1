package b;

import app.practice.CompletionStatus;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

/**
 * Runnable posted to the playback handler: kind 4 ends a playback whose player could not be made
 * (Cancelled when the cancel flag is set, otherwise Failed); kind 5 tells that playback started,
 * unless it was cancelled meanwhile (a playback without a start callback, such as a sentence's, tells no one).
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public c_2(int kind, Function1 onFinished, AtomicBoolean cancelled) {
        this.kind = kind;
        this.first = onFinished;
        this.second = cancelled;
    }

    public c_2(int kind, AtomicBoolean cancelled, t6.a_2 onStarted) {
        this.kind = kind;
        this.first = cancelled;
        this.second = onStarted;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((Function1) this.first).invoke(((AtomicBoolean) this.second).get() ? CompletionStatus.Cancelled : CompletionStatus.Failed);
                return;
            case 5:
                if (!((AtomicBoolean) this.first).get() && this.second != null) {
                    ((t6.a_2) this.second).a();
                }
                return;
            default:
        }
    }
}
