/*
 * Handles MediaPlayer errors by running the same cleanup as finished playback,
 * AssessmentHelper.onPlaybackFinished, with the stored playback and focus states, timers, audio
 * manager and volume state.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class MediaErrorHandler implements MediaPlayer.OnErrorListener {
    public final u6.q_2 playbackState;
    public final u6.q_2 audioFocus;
    public final u6.u_2 timer;
    public final u6.u_2 sessionFlow;
    public final AudioManager audioManager;
    public final s0.u0_2 volumeState;

    public MediaErrorHandler(final u6.q_2 playbackState, final u6.q_2 audioFocus, final u6.u_2 timer, final s0.y_2 listener, final u6.u_2 sessionFlow, final AudioManager audioManager, final s0.u0_2 volumeState) {
        this.playbackState = playbackState;
        this.audioFocus = audioFocus;
        this.timer = timer;
        this.sessionFlow = sessionFlow;
        this.audioManager = audioManager;
        this.volumeState = volumeState;
    }

    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        AudioManager audioManager = this.audioManager;
        s0.u0_2 volumeState = this.volumeState;
        AssessmentHelper.onPlaybackFinished(playbackState, audioFocus, timer, sessionFlow, audioManager, volumeState);
        // Returning true marks the error as handled, so Android does not also call the player's
        // OnCompletionListener.
        return true;
    }
}
