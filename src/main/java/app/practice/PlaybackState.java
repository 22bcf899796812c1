/*
 * Playback phases with an isFinished flag set only on Completed and Skipped; Failed, like
 * Preparing, Playing and Paused, reports false.
 */
package app.practice;

public enum PlaybackState {
    Preparing(false),
    Playing(false),
    Paused(false),
    Completed(true),
    Skipped(true),
    Failed(false);

    public final boolean isFinished;

    PlaybackState(boolean z) {
        this.isFinished = z;
    }
}
