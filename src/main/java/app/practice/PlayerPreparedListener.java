/*
 * Waits for a MediaPlayer to finish preparing, then hands playback off: onPrepared builds an
 * AudioPlaybackAction from seventeen captured values, every field except mode and callbackHandler,
 * and passes it with callbackHandler to CourseDetailScreenKt.runOnMainThread. Two constructors
 * exist because AudioPlaybackAction is built with two different argument orders. Each constructor
 * fixes mode, and onPrepared picks the AudioPlaybackAction constructor whose order matches. The
 * listener holds no state of its own beyond these references, so the atomic flag, holders and
 * state objects it carries are the same instances the action receives.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * 0 when built by the first constructor, 1 by the second; it only selects which
     * AudioPlaybackAction argument order onPrepared uses.
     */
    public final int mode;
    public final u6.q_2 sessionSource;
    public final u6.q_2 clockSource;
    public final u6.q_2 queueSource;
    public final u6.q_2 scheduleSource;
    public final u6.q_2 retrySource;
    /**
     * Passed by reference into the action, so a change made through it is seen by every holder of
     * the same AtomicBoolean instance.
     */
    public final AtomicBoolean readyFlag;
    public final u6.u_2 outputHolder;
    public final AudioManager audioManager;
    public final s0.y_2 playbackGate;
    public final u6.u_2 progressSource;
    public final u6.q_2 pendingSource;
    public final MediaPlayer player;
    public final Handler mainHandler;
    public final MediaPlayer nextPlayer;
    public final t6.l_2 completionCallback;
    public final s0.u0_2 stateHolder;
    public final t6.a_2 resultCallback;
    /**
     * Handler given to runOnMainThread along with the action; unlike mainHandler it is not passed
     * into the action itself.
     */
    public final Handler callbackHandler;

    /**
     * Mode 0: the parameters follow the order of the first AudioPlaybackAction constructor, with
     * callbackHandler appended at the end.
     */
    public PlayerPreparedListener(u6.q_2 sessionSource, u6.q_2 clockSource, AtomicBoolean readyFlag, u6.q_2 queueSource, u6.u_2 outputHolder, u6.q_2 scheduleSource, s0.y_2 playbackGate, MediaPlayer player, u6.u_2 progressSource, Handler mainHandler, MediaPlayer nextPlayer, AudioManager audioManager, t6.l_2 completionCallback, s0.u0_2 stateHolder, u6.q_2 retrySource, u6.q_2 pendingSource, t6.a_2 resultCallback, Handler callbackHandler) {
        this.mode = 0;
        this.sessionSource = sessionSource;
        this.clockSource = clockSource;
        this.readyFlag = readyFlag;
        this.queueSource = queueSource;
        this.outputHolder = outputHolder;
        this.scheduleSource = scheduleSource;
        this.playbackGate = playbackGate;
        this.player = player;
        this.progressSource = progressSource;
        this.mainHandler = mainHandler;
        this.nextPlayer = nextPlayer;
        this.audioManager = audioManager;
        this.completionCallback = completionCallback;
        this.stateHolder = stateHolder;
        this.retrySource = retrySource;
        this.pendingSource = pendingSource;
        this.resultCallback = resultCallback;
        this.callbackHandler = callbackHandler;
    }

    /**
     * Mode 1: the parameters follow the second AudioPlaybackAction order; the mediaPlayer argument
     * is stored as nextPlayer.
     */
    public PlayerPreparedListener(u6.q_2 sessionSource, u6.q_2 clockSource, u6.q_2 queueSource, u6.q_2 scheduleSource, u6.q_2 retrySource, AtomicBoolean readyFlag, u6.u_2 outputHolder, AudioManager audioManager, s0.y_2 playbackGate, u6.u_2 progressSource, u6.q_2 pendingSource, MediaPlayer player, Handler mainHandler, MediaPlayer mediaPlayer, t6.l_2 completionCallback, s0.u0_2 stateHolder, t6.a_2 resultCallback, Handler callbackHandler) {
        this.mode = 1;
        this.sessionSource = sessionSource;
        this.clockSource = clockSource;
        this.queueSource = queueSource;
        this.scheduleSource = scheduleSource;
        this.retrySource = retrySource;
        this.readyFlag = readyFlag;
        this.outputHolder = outputHolder;
        this.audioManager = audioManager;
        this.playbackGate = playbackGate;
        this.progressSource = progressSource;
        this.pendingSource = pendingSource;
        this.player = player;
        this.mainHandler = mainHandler;
        this.nextPlayer = mediaPlayer;
        this.completionCallback = completionCallback;
        this.stateHolder = stateHolder;
        this.resultCallback = resultCallback;
        this.callbackHandler = callbackHandler;
    }

    /**
     * The action is built from the player and nextPlayer captured at construction rather than from
     * the MediaPlayer passed to this callback.
     */
    @Override
    public final void onPrepared(MediaPlayer it) {
        switch (this.mode) {
            case 0:
                // Argument order mirrors the mode-0 constructor, so each field lands in the same
                // position it was received in.
                AudioPlaybackAction action = new AudioPlaybackAction(this.sessionSource, this.clockSource, this.readyFlag, this.queueSource, this.outputHolder, this.scheduleSource, this.playbackGate, this.player, this.progressSource, this.mainHandler, this.nextPlayer, this.audioManager, this.completionCallback, this.stateHolder, this.retrySource, this.pendingSource, this.resultCallback);
                CourseDetailScreenKt.runOnMainThread(this.callbackHandler, action);
                return;
            default:
                // Same fields in the mode-1 order; swapping this order with the mode-0 one would
                // pass values into the wrong parameters.
                AudioPlaybackAction defaultAction = new AudioPlaybackAction(this.sessionSource, this.clockSource, this.queueSource, this.scheduleSource, this.retrySource, this.readyFlag, this.outputHolder, this.audioManager, this.playbackGate, this.progressSource, this.pendingSource, this.player, this.mainHandler, this.nextPlayer, this.completionCallback, this.stateHolder, this.resultCallback);
                CourseDetailScreenKt.runOnMainThread(this.callbackHandler, defaultAction);
                return;
        }
    }
}
