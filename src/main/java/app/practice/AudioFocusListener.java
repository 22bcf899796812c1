/*
 * Delivers audio focus changes from AudioManager to a handler. For each call, onAudioFocusChange
 * builds a fresh PlaybackFocusTask and hands it to CourseDetailScreenKt.runOnMainThread together
 * with uiHandler. The task receives the focusChange code and every field except uiHandler: the two
 * MediaPlayer instances, mainHandler, the AudioManager, the focusLost flag, the q_2 and u_2 state
 * holders, speechState, sessionState and onFinished. Those references are shared with whoever
 * built the listener, so the task works on the same objects that the caller holds.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	public final u6.q_2 playingState;
	public final u6.q_2 pausedState;
	public final AtomicBoolean focusLost;
	public final u6.q_2 resumeState;
	public final s0.y_2 speechState;
	public final u6.u_2 progressState;
	public final u6.u_2 durationState;
	public final MediaPlayer mainPlayer;
	public final u6.u_2 volumeState;
	public final Handler mainHandler;
	public final MediaPlayer duckPlayer;
	public final AudioManager audioManager;
	public final t6.l_2 onFinished;
	public final s0.u0_2 sessionState;
	public final Handler uiHandler;

	public AudioFocusListener(u6.q_2 playerFlag, u6.q_2 playerFlag2, AtomicBoolean atomicBoolean, u6.q_2 playerFlag3, s0.y_2 speechStateListener, u6.u_2 currentTimeState, u6.u_2 totalTimeState, MediaPlayer mainPlayer, u6.u_2 volumeState, Handler mainHandler, MediaPlayer duckPlayer, AudioManager audioManager, t6.l_2 onFinished, s0.u0_2 sessionState, Handler uiHandler) {
		this.playingState = playerFlag;
		this.pausedState = playerFlag2;
		this.focusLost = atomicBoolean;
		this.resumeState = playerFlag3;
		this.speechState = speechStateListener;
		this.progressState = currentTimeState;
		this.durationState = totalTimeState;
		this.mainPlayer = mainPlayer;
		this.volumeState = volumeState;
		this.mainHandler = mainHandler;
		this.duckPlayer = duckPlayer;
		this.audioManager = audioManager;
		this.onFinished = onFinished;
		this.sessionState = sessionState;
		this.uiHandler = uiHandler;
	}

	@Override
	public final void onAudioFocusChange(int focusChange) {
		// uiHandler only routes the task and is not passed into it, so the task cannot repost
		// itself through this listener.
		CourseDetailScreenKt.runOnMainThread(uiHandler, new PlaybackFocusTask(playingState, pausedState, focusLost, focusChange, resumeState, speechState, progressState, durationState, mainPlayer, volumeState, mainHandler, duckPlayer, audioManager, onFinished, sessionState));
	}
}
