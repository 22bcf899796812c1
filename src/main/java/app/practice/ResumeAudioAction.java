/*
 * Runs when this effect is disposed: it marks the session handle and then releases audio resources
 * through the two callbacks and the audio manager.
 */
package app.practice;

import android.media.AudioManager;

public final class ResumeAudioAction implements s0.x_2 {
    public final u6.q_2 session;
    public final u6.u_2 callback;
    public final u6.u_2 focusCallback;
    public final AudioManager audioManager;

    public ResumeAudioAction(u6.q_2 handle, u6.u_2 holder, s0.y_2 locks, u6.u_2 focusCallback, AudioManager audioManager) {
        this.session = handle;
        this.callback = holder;
        this.focusCallback = focusCallback;
        this.audioManager = audioManager;
    }

    @Override
    public final void a() {
        // Sets d before the release, so anything reading d during or after the release sees it
        // already set.
        this.session.d = true;
        AssessmentHelper.releaseAudioResources(this.callback, this.focusCallback, this.audioManager);
    }
}
