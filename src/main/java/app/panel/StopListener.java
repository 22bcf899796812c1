package app.panel;

/**
 * Told when playback stops.
 */
public interface StopListener {
    void onPlaybackStopped();
}
