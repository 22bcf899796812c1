/*
 * Turns a player stop into UI state: it always clears the loading flag, and it writes Failed to
 * errorState only when no result is recorded and the playback state still reads Playing.
 */
package app.practice;

import app.panel.PlayerHost;
import app.panel.StopListener;
import app.runtime.MutableState;

public final class PlaybackStopCallback
    implements StopListener {
  public final MutableState playbackState;
  public final MutableState loadingFlag;
  public final MutableState errorState;
  public final MutableState hasResult;

  public PlaybackStopCallback(
      PlayerHost playbackController,
      MutableState loadingFlag,
      MutableState hasResult,
      MutableState playbackState,
      MutableState errorState) {
    this.loadingFlag = loadingFlag;
    this.hasResult = hasResult;
    this.playbackState = playbackState;
    this.errorState = errorState;
  }

  @Override
  public final void onPlaybackStopped() {
    // Cleared first, so every stop leaves loading false even when a check below returns early.
    loadingFlag.setValue(false);
    boolean resultFlag = AssessmentHelper.readFlag(hasResult);
    if (resultFlag) return;

    PlaybackState state = (PlaybackState) playbackState.getValue();
    if (state != PlaybackState.Playing) return;

    // Playback stopped while still playing and without a result.
    errorState.setValue(PlaybackState.Failed);
  }
}
