/*
 * Runs the end-of-playback steps once when a MediaPlayer finishes, unless the stopped flag is
 * already set. It releases the audio resources and then runs the action held in onDoneState.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final u6.q_2 stopped;
    public final u6.q_2 completed;
    public final u6.u_2 playerRef;
    public final u6.u_2 requestRef;
    public final AudioManager audioManager;
    public final s0.u0_2 onDoneState;

    public PlaybackCompletionListener(u6.q_2 stopped, u6.q_2 completed, u6.u_2 playerRef, s0.y_2 scope, u6.u_2 requestRef,
            AudioManager audioManager, s0.u0_2 onDoneState) {
        this.stopped = stopped;
        this.completed = completed;
        this.playerRef = playerRef;
        this.requestRef = requestRef;
        this.audioManager = audioManager;
        this.onDoneState = onDoneState;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        if (!stopped.d) {
            u6.q_2 done = completed;
            // completed.d is set before any work, so any later completion returns at once.
            if (!done.d) {
                done.d = true;
                // The action is read from onDoneState here, so whichever action the state holds
                // when playback ends is the one that runs.
                AssessmentHelper.releaseAudioResources(playerRef, requestRef, audioManager);
                ((t6.a_2) onDoneState.getValue()).a();
            }
        }
    }
}
