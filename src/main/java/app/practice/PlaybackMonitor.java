package app.practice;

import androidx.compose.runtime.State;

/**
 * Watches one playback through the state its status is kept in; poll() reads the status it holds now.
 */
public final class PlaybackMonitor {
    public final State status;

    public PlaybackMonitor(State status) {
        this.status = status;
    }

    public final PlaybackState poll() {
        return (PlaybackState) status.getValue();
    }
}
