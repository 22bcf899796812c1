/*
 * Reacts to Android audio focus changes for one MediaPlayer kept in a shared holder by pausing,
 * resuming or ending playback. Every ending path calls AssessmentHelper.onPlaybackFinished with
 * the stop and pause flags, the player holder, the focus holder, the AudioManager and the state.
 * resumeFlag records whether a transient loss paused a playing player. Only a later
 * AUDIOFOCUS_GAIN with that flag set restarts the player.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final u6.q_2 stopFlag;
    public final u6.q_2 pauseFlag;
    public final u6.u_2 playerHolder;
    public final u6.q_2 resumeFlag;
    public final boolean pauseOnLoss;
    public final u6.u_2 focusHolder;
    public final AudioManager audioManager;
    public final s0.u0_2 stateHolder;

    public AudioFocusHandler(u6.q_2 stopFlag, u6.q_2 pauseFlag, u6.u_2 playerHolder, u6.q_2 resumeFlag, s0.y_2 listener, boolean pauseOnLoss, u6.u_2 focusHolder, AudioManager audioManager, s0.u0_2 stateHolder) {
        this.stopFlag = stopFlag;
        this.pauseFlag = pauseFlag;
        this.playerHolder = playerHolder;
        this.resumeFlag = resumeFlag;
        this.pauseOnLoss = pauseOnLoss;
        this.focusHolder = focusHolder;
        this.audioManager = audioManager;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        Object startResult;
        // Once either the stop flag or the pause flag is set, every focus change is ignored.
        if (this.stopFlag.d || this.pauseFlag.d) {
            return;
        }
        u6.u_2 holder = this.playerHolder;
        MediaPlayer mediaPlayer = (MediaPlayer) holder.d;
        if (mediaPlayer != null) {
            u6.q_2 playerFlag = this.resumeFlag;
            u6.u_2 focus = this.focusHolder;
            AudioManager audioManager = this.audioManager;
            s0.u0_2 mutableState = this.stateHolder;
            // Both kinds of transient loss share one path below; a permanent loss ends playback, a
            // gain may resume, and any other focus code falls through to a no-op.
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK && focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    AssessmentHelper.onPlaybackFinished(this.stopFlag, this.pauseFlag, holder, focus, audioManager, mutableState);
                    return;
                }
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN && playerFlag.d) {
                    // The flag is cleared before starting, so a second gain event does nothing
                    // even if this start fails.
                    playerFlag.d = false;
                    try {
                        mediaPlayer.start();
                        startResult = e6.l_2.a;
                    } catch (Throwable error) {
                        startResult = new e6.g_2(error);
                    }
                    // The start outcome, either e6.l_2.a or the caught error wrapped in e6.g_2,
                    // goes to e6.h_2.a; a non-null answer ends playback.
                    if (e6.h_2.a(startResult) != null) {
                        AssessmentHelper.onPlaybackFinished(this.stopFlag, this.pauseFlag, holder, focus, audioManager, mutableState);
                        return;
                    }
                    return;
                }
                return;
            }
            // With pauseOnLoss true, a transient loss ends playback just like a permanent one;
            // with it false, the player is paused so that a later gain can resume it.
            if (!this.pauseOnLoss) {
                Object playing;
                try {
                    playing = Boolean.valueOf(mediaPlayer.isPlaying());
                } catch (Throwable error) {
                    playing = new e6.g_2(error);
                }
                Boolean bool = Boolean.FALSE;
                // If isPlaying threw, the error is replaced by FALSE, so resumeFlag is cleared and
                // pause is skipped.
                if (playing instanceof e6.g_2) {
                    playing = bool;
                }
                boolean booleanValue = ((Boolean) playing).booleanValue();
                playerFlag.d = booleanValue;
                if (booleanValue) {
                    try {
                        mediaPlayer.pause();
                        return;
                    } catch (Throwable error) {
                        return;
                    }
                }
                return;
            }
            AssessmentHelper.onPlaybackFinished(this.stopFlag, this.pauseFlag, holder, focus, audioManager, mutableState);
        }
    }
}
