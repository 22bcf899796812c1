package app.practice;

import kotlin.jvm.functions.Function1;

/**
 * Posted end of a playback that never got its players: kind 0 when it was cancelled before
 * starting, kind 1 when the second player could not be made.
 */
public final class PlaybackEndNotifier implements Runnable {
    public final Function1 onFinished;
    public final int kind;

    public PlaybackEndNotifier(Function1 onFinished, int kind) {
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.onFinished.invoke(this.kind == 0 ? CompletionStatus.Cancelled : CompletionStatus.Failed);
    }
}
