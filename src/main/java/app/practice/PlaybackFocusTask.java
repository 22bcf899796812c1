/*
 * Applies one audio focus change to the MediaPlayer held in playerHolder.d when a() runs. If the
 * stop, pause or abandoned flag is set, it does nothing. Otherwise a transient loss pauses the
 * player and records in resumeRequested.d whether it was playing. A regained focus restarts the
 * player when that flag is set. A permanent loss pauses the player and passes both players, the
 * handler, the audio manager and the callbacks to CourseDetailScreenKt.releasePlayers with
 * CompletionStatus.Failed.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import e6.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackFocusTask implements t6.a_2 {

    public final u6.q_2 stopRequested;

    public final u6.q_2 pauseRequested;

    public final AtomicBoolean abandoned;

    public final int focusChange;

    public final u6.q_2 resumeRequested;

    public final u6.u_2 playerHolder;

    public final u6.u_2 pauseState;

    public final MediaPlayer primaryPlayer;

    public final u6.u_2 stateChange;

    public final Handler mainHandler;

    public final MediaPlayer secondaryPlayer;

    public final AudioManager audioManager;

    public final t6.l_2 completion;

    public final s0.u0_2 releaseCallback;

    public PlaybackFocusTask(u6.q_2 stopRequested, u6.q_2 pauseRequested, AtomicBoolean abandoned, int focusChange, u6.q_2 resumeRequested, s0.y_2 listener, u6.u_2 playerHolder, u6.u_2 pauseState, MediaPlayer primaryPlayer, u6.u_2 stateChange, Handler mainHandler, MediaPlayer secondaryPlayer, AudioManager audioManager, t6.l_2 completion, s0.u0_2 releaseCallback) {
        this.stopRequested = stopRequested;
        this.pauseRequested = pauseRequested;
        this.abandoned = abandoned;
        this.focusChange = focusChange;
        this.resumeRequested = resumeRequested;
        this.playerHolder = playerHolder;
        this.pauseState = pauseState;
        this.primaryPlayer = primaryPlayer;
        this.stateChange = stateChange;
        this.mainHandler = mainHandler;
        this.secondaryPlayer = secondaryPlayer;
        this.audioManager = audioManager;
        this.completion = completion;
        this.releaseCallback = releaseCallback;
    }

    @Override
    public final Object a() {
        // The three guards are checked before focusChange is read, so a task that runs after a
        // stop, a pause request or abandonment changes nothing, not even resumeRequested.
        if (this.stopRequested.d) {
            return Unit.INSTANCE;
        }
        if (this.pauseRequested.d) {
            return Unit.INSTANCE;
        }
        if (this.abandoned.get()) {
            return Unit.INSTANCE;
        }
        int change = this.focusChange;
        u6.q_2 resume = this.resumeRequested;
        u6.u_2 holder = this.playerHolder;
        if (change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Transient focus loss: pause and remember whether playback should resume.
            boolean playing = CourseDetailScreenKt.isPlayerPlaying(this.stopRequested, holder);
            // resumeRequested.d is overwritten on each transient loss with the current playing
            // state, so a later gain restarts playback only if the player was playing at that
            // moment.
            resume.d = playing;
            if (playing) {
                // A failing pause is swallowed, and resumeRequested.d keeps the value just set.
                try {
                    ((MediaPlayer) holder.d).pause();
                } catch (Throwable ignored) {
                }
            }
        } else if (change == AudioManager.AUDIOFOCUS_GAIN) {
            // Focus regained: resume if playback was paused by a transient loss.
            if (resume.d) {
                // Cleared before start so that a second gain, or a failed start, does not try
                // again.
                resume.d = false;
                Object result;
                try {
                    ((MediaPlayer) holder.d).start();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any Throwable from start, including a failed cast of holder.d, ends up here
                    // rather than escaping a().
                    result = new g_2(th);
                }
                // If start threw, the result is a g_2, and that releases every player with a
                // Failed status.
                if (e6.h_2.a(result) != null) {
                    CourseDetailScreenKt.releasePlayers(this.pauseRequested, this.pauseState, this.stopRequested, resume, this.primaryPlayer, this.stateChange, this.mainHandler, this.secondaryPlayer, this.audioManager, this.abandoned, this.completion, this.releaseCallback, CompletionStatus.Failed);
                }
            }
        } else if (change == AudioManager.AUDIOFOCUS_LOSS) {
            // Permanent focus loss: pause and release the players.
            try {
                // Only the pause sits inside the try, so releasePlayers still runs when the check
                // or the pause throws.
                if (CourseDetailScreenKt.isPlayerPlaying(this.stopRequested, holder)) {
                    ((MediaPlayer) holder.d).pause();
                }
            } catch (Throwable ignored) {
            }
            CourseDetailScreenKt.releasePlayers(this.pauseRequested, this.pauseState, this.stopRequested, resume, this.primaryPlayer, this.stateChange, this.mainHandler, this.secondaryPlayer, this.audioManager, this.abandoned, this.completion, this.releaseCallback, CompletionStatus.Failed);
        }
        // Any other focusChange value falls through and leaves the players untouched.
        return Unit.INSTANCE;
    }
}
