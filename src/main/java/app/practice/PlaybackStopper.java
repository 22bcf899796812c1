/*
 * Panel action that clears the loading flag. If playback is currently Playing, it moves
 * resultState to Failed when requestSync is set and to Paused otherwise. Any other playback state
 * leaves resultState unchanged.
 */
package app.practice;

import app.panel.PanelAction;
import app.panel.PanelScope;

public final class PlaybackStopper implements PanelAction {
    public final boolean requestSync;
    public final s0.u0_2 loading;
    public final s0.u0_2 playbackState;
    public final s0.u0_2 resultState;

    public PlaybackStopper(PanelScope scope, boolean requestSync, s0.u0_2 loading, s0.u0_2 playbackState, s0.u0_2 resultState) {
        this.requestSync = requestSync;
        this.loading = loading;
        this.playbackState = playbackState;
        this.resultState = resultState;
    }

    @Override
    public final void run() {
        s0.u0_2 isPlaying = this.loading;
        // loading is cleared before the playback check, so it ends up false whatever state
        // playback is in.
        isPlaying.setValue(Boolean.FALSE);
        PlaybackState2 state = (PlaybackState2) this.playbackState.getValue();
        if (state == PlaybackState2.Playing) {
            PlaybackState2 resultState = this.requestSync ? PlaybackState2.Failed : PlaybackState2.Paused;
            this.resultState.setValue(resultState);
        }
    }
}
