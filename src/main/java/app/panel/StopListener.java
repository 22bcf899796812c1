package app.panel;

/**
 * Told when playback stops: the dispose step (s0.x_2) of the effect that returns it.
 */
public interface StopListener extends s0.x_2 {
    void onPlaybackStopped();

    @Override
    default void a() {
        onPlaybackStopped();
    }
}
