/*
 * Runs one of four end-of-playback actions, chosen by variant. Each action ends in
 * CourseDetailScreenKt.releasePlayers, which receives the players, handler, audio manager, shared
 * refs and a CompletionStatus. Variants 0 to 2 release at once with a fixed status: Cancelled for
 * 0, Failed for 1 and 2. Variant 3 first counts one finished repetition on the PlaybackRoundState
 * held in requestRef, then releases with Completed, or with Cancelled when the shared
 * AtomicBoolean is set. invoke and a() do the same work, so either entry point can be used.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AudioPlaybackTask implements t6.a_2 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 release with a fixed status, and any other value,
     * such as the 3 that the first constructor sets, takes the repetition-counting path.
     */
    public final int variant;

    public final u6.q_2 firstFlag;

    public final u6.q_2 secondFlag;

    public final u6.u_2 requestRef;

    /**
     * Shared cancellation flag; it is handed to releasePlayers in every branch and, in the
     * counting path, read to choose Cancelled over Completed.
     */
    public final AtomicBoolean cancelled;

    public final u6.q_2 thirdFlag;

    public final MediaPlayer player;

    public final u6.u_2 otherRef;

    public final Handler handler;

    public final MediaPlayer secondPlayer;

    public final AudioManager audioManager;

    public final Function1 callback;

    public final s0.u0_2 state;

    /**
     * Always builds variant 3, the counting path.
     */
    public AudioPlaybackTask(u6.q_2 firstFlag, u6.q_2 secondFlag, u6.u_2 requestRef,
            AtomicBoolean cancelled, u6.q_2 thirdFlag, s0.y_2 scope, MediaPlayer player, u6.u_2 otherRef,
            Handler handler, MediaPlayer secondPlayer, AudioManager audioManager, Function1 callback, s0.u0_2 state) {
        this.variant = 3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.requestRef = requestRef;
        this.cancelled = cancelled;
        this.thirdFlag = thirdFlag;
        this.player = player;
        this.otherRef = otherRef;
        this.handler = handler;
        this.secondPlayer = secondPlayer;
        this.audioManager = audioManager;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CourseDetailScreenKt.releasePlayers(this.firstFlag, this.requestRef, this.secondFlag, this.thirdFlag,
                        this.player, this.otherRef, this.handler, this.secondPlayer, this.audioManager, this.cancelled,
                        this.callback::invoke, this.state, CompletionStatus.Cancelled);
                break;
            case 1:
                CourseDetailScreenKt.releasePlayers(this.firstFlag, this.requestRef, this.secondFlag, this.thirdFlag,
                        this.player, this.otherRef, this.handler, this.secondPlayer, this.audioManager, this.cancelled,
                        this.callback::invoke, this.state, CompletionStatus.Failed);
                break;
            case 2:
                CourseDetailScreenKt.releasePlayers(this.firstFlag, this.requestRef, this.secondFlag, this.thirdFlag,
                        this.player, this.otherRef, this.handler, this.secondPlayer, this.audioManager, this.cancelled,
                        this.callback::invoke, this.state, CompletionStatus.Failed);
                break;
            default:
                u6.q_2 first = this.firstFlag;
                // The counting path runs only while the d field of both firstFlag and secondFlag
                // is false; otherwise invoke releases nothing and just returns Unit.
                if (!first.d) {
                    u6.q_2 second = this.secondFlag;
                    if (!second.d) {
                        u6.u_2 requestRef = this.requestRef;
                        PlaybackRoundState playbackRequest = (PlaybackRoundState) requestRef.d;
                        // Throws NullPointerException if requestRef holds no request, before any
                        // state is changed.
                        playbackRequest.getClass();
                        CompletionStatus completionStatus = playbackRequest.terminal;
                        CompletionStatus completed = CompletionStatus.Completed;
                        // A request that already has a terminal status is left as is. Otherwise
                        // the count rises by one, and the round becomes Completed when the count
                        // reaches requestedRepetitions: with 2 of 3 done the count becomes 3 and
                        // terminal becomes Completed; with 1 of 3 done it becomes 2 and terminal
                        // stays null.
                        if (completionStatus == null) {
                            int repetitions = playbackRequest.completedRepetitions + 1;
                            playbackRequest = PlaybackRoundState.copy(playbackRequest, repetitions,
                                    repetitions == playbackRequest.requestedRepetitions ? completed : null, 1);
                        }
                        // Written back first, so the ref handed to releasePlayers already holds
                        // the updated round.
                        requestRef.d = playbackRequest;
                        AtomicBoolean cancelled = this.cancelled;
                        // The status passed on depends only on the cancel flag, not on whether the
                        // repetition target was reached.
                        CompletionStatus status = cancelled.get() ? CompletionStatus.Cancelled : completed;
                        CourseDetailScreenKt.releasePlayers(second, requestRef, first, this.thirdFlag, this.player,
                                this.otherRef, this.handler, this.secondPlayer, this.audioManager, cancelled,
                                this.callback::invoke, this.state, status);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds any variant; its parameters come in a different order from the other constructor but
     * fill the same fields.
     */
    public AudioPlaybackTask(u6.q_2 firstFlag, u6.u_2 requestRef, u6.q_2 secondFlag,
            u6.q_2 thirdFlag, s0.y_2 scope, MediaPlayer player, u6.u_2 otherRef, Handler handler,
            MediaPlayer secondPlayer, AudioManager audioManager, AtomicBoolean cancelled, Function1 callback,
            s0.u0_2 state, int variant) {
        this.variant = variant;
        this.firstFlag = firstFlag;
        this.requestRef = requestRef;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.player = player;
        this.otherRef = otherRef;
        this.handler = handler;
        this.secondPlayer = secondPlayer;
        this.audioManager = audioManager;
        this.cancelled = cancelled;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
