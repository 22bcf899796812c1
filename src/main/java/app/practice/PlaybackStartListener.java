/*
 * Starts a prepared MediaPlayer only while playback is still wanted and audio focus is granted.
 * The two u6.q_2 flags, the focus request holder and the AudioManager decide whether to start. If
 * any check fails, or start() throws, AssessmentHelper.onPlaybackFinished receives the same
 * holders to wind playback down. When the checks pass, the function held in onStartState runs
 * before start(), so it has already run even if start then fails.
 */
package app.practice;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import e6.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public final u6.u_2 focusRequestHolder;
    public final u6.q_2 playerState;
    public final u6.q_2 otherPlayerState;
    public final AudioManager audioManager;
    public final u6.u_2 completionHolder;
    public final s0.u0_2 playerHolder;
    public final s0.u0_2 onStartState;

    public PlaybackStartListener(u6.u_2 focusRequestHolder, u6.q_2 playerState, u6.q_2 otherPlayerState, AudioManager audioManager, s0.y_2 extraState, u6.u_2 completionHolder, s0.y_2 otherExtraState, s0.u0_2 playerHolder, s0.u0_2 onStartState) {
        this.focusRequestHolder = focusRequestHolder;
        this.playerState = playerState;
        this.otherPlayerState = otherPlayerState;
        this.audioManager = audioManager;
        this.completionHolder = completionHolder;
        this.playerHolder = playerHolder;
        this.onStartState = onStartState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The request is read from the holder when onPrepared is called, so a request stored after
        // construction is still used. A null request skips the focus call and ends playback.
        AudioFocusRequest audioFocusRequest = (AudioFocusRequest) this.focusRequestHolder.d;
        // This short-circuits, so focus is requested only when neither state flag is set and a
        // request exists.
        boolean shouldStart = !this.playerState.d && !this.otherPlayerState.d && audioFocusRequest != null && this.audioManager.requestAudioFocus(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (!shouldStart) {
            AssessmentHelper.onPlaybackFinished(this.playerState, this.otherPlayerState, this.completionHolder, this.focusRequestHolder, this.audioManager, this.playerHolder);
            return;
        }
        ((Function0) this.onStartState.getValue()).invoke();
        Object result;
        // Any Throwable from start() is wrapped in a g_2 instead of leaving onPrepared. When
        // e6.h_2.a yields a throwable for the result, the same finish path runs as for a refused
        // start.
        try {
            mediaPlayer.start();
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = new g_2(error);
        }
        Throwable exception = e6.h_2.a(result);
        if (exception != null) {
            AssessmentHelper.onPlaybackFinished(this.playerState, this.otherPlayerState, this.completionHolder, this.focusRequestHolder, this.audioManager, this.playerHolder);
        }
    }
}
