/*
 * Handles MediaPlayer errors by handing the captured playback state to a new AudioPlaybackTask.
 * onError ignores the player and error codes it receives. It builds the task from thirteen of the
 * fourteen captured values, using task mode 1 when retryMode is 0 and mode 2 otherwise, then
 * passes the task with retryHandler to CourseDetailScreenKt.runOnMainThread. Both paths return
 * true.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaErrorRetry implements MediaPlayer.OnErrorListener {
    public final int retryMode;
    public final u6.q_2 stateA;
    public final u6.u_2 stateB;
    public final u6.q_2 stateC;
    public final u6.q_2 stateD;
    public final s0.y_2 sessionHolder;
    public final MediaPlayer mediaPlayer;
    public final u6.u_2 stateE;
    public final Handler mainHandler;
    public final MediaPlayer backupPlayer;
    public final AudioManager audioManager;
    public final AtomicBoolean pendingFlag;
    public final t6.l_2 completionAction;
    public final s0.u0_2 stateHolder;
    public final Handler retryHandler;

    /**
     * The int i passed last becomes retryMode. handler1 becomes retryHandler, the handler used for
     * posting the task, while handler is kept as mainHandler and goes into the task.
     */
    public MediaErrorRetry(u6.q_2 playerflag, u6.u_2 holder, u6.q_2 playerflag1, u6.q_2 playerflag2, s0.y_2 listener,
                           MediaPlayer mediaplayer, u6.u_2 holder1, Handler handler, MediaPlayer mediaplayer1, AudioManager audiomanager,
                           AtomicBoolean atomicboolean, t6.l_2 callback2, s0.u0_2 mutablestate, Handler handler1, int i) {
        this.retryMode = i;
        this.stateA = playerflag;
        this.stateB = holder;
        this.stateC = playerflag1;
        this.stateD = playerflag2;
        this.sessionHolder = listener;
        this.mediaPlayer = mediaplayer;
        this.stateE = holder1;
        this.mainHandler = handler;
        this.backupPlayer = mediaplayer1;
        this.audioManager = audiomanager;
        this.pendingFlag = atomicboolean;
        this.completionAction = callback2;
        this.stateHolder = mutablestate;
        this.retryHandler = handler1;
    }

    @Override
    public final boolean onError(MediaPlayer mediaplayer, int i, int j) {
        // Returning true tells MediaPlayer that the error was handled, so under the platform's
        // contract its OnCompletionListener is not called for this error.
        switch (retryMode) {
            case 0: {
                return playAudioFileOnError(stateA, stateB, stateC, stateD,
                        sessionHolder, mediaPlayer, stateE, mainHandler, backupPlayer,
                        audioManager, pendingFlag, completionAction, stateHolder, retryHandler);
            }
            // Any retryMode other than 0 selects task mode 2, so a new mode value would fall into
            // this path without notice.
            default: {
                return playAudioUrlOnError(stateA, stateB, stateC, stateD,
                        sessionHolder, mediaPlayer, stateE, mainHandler, backupPlayer,
                        audioManager, pendingFlag, completionAction, stateHolder, retryHandler);
            }
        }
    }

    private static boolean playAudioFileOnError(u6.q_2 stateA, u6.u_2 stateB, u6.q_2 stateC, u6.q_2 stateD, s0.y_2 sessionHolder, MediaPlayer mediaPlayer, u6.u_2 stateE, Handler mainHandler, MediaPlayer backupPlayer, AudioManager audioManager, AtomicBoolean pendingFlag, t6.l_2 completionAction, s0.u0_2 stateHolder, Handler retryHandler) {
        // retryHandler itself is not given to the task; only mainHandler travels with the rest of
        // the state.
        AudioPlaybackTask task = new AudioPlaybackTask(stateA, stateB, stateC, stateD, sessionHolder, mediaPlayer, stateE, mainHandler, backupPlayer, audioManager, pendingFlag, completionAction, stateHolder, 1);
        CourseDetailScreenKt.runOnMainThread(retryHandler, task);
        return true;
    }

    private static boolean playAudioUrlOnError(u6.q_2 stateA, u6.u_2 stateB, u6.q_2 stateC, u6.q_2 stateD, s0.y_2 sessionHolder, MediaPlayer mediaPlayer, u6.u_2 stateE, Handler mainHandler, MediaPlayer backupPlayer, AudioManager audioManager, AtomicBoolean pendingFlag, t6.l_2 completionAction, s0.u0_2 stateHolder, Handler retryHandler) {
        AudioPlaybackTask task = new AudioPlaybackTask(stateA, stateB, stateC, stateD, sessionHolder, mediaPlayer, stateE, mainHandler, backupPlayer, audioManager, pendingFlag, completionAction, stateHolder, 2);
        CourseDetailScreenKt.runOnMainThread(retryHandler, task);
        return true;
    }
}
