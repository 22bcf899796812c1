/*
 * A no-argument callback holding three behaviours chosen by variant, which each constructor fixes:
 * 0 for the String-first constructor, 1 for the Function0-first one and 2 for the fifteen-argument
 * one. The Object fields are shared slots whose real types depend on the variant, and invoke casts
 * them back. Variant 0 moves an elapsed timer's remaining time into a countdown when many screen
 * conditions hold. Variant 1 runs an action when CourseDetailScreenKt.canStartPlayback allows it.
 * Variant 2 handles the end of one playback pass by repeating, switching players or releasing
 * through CourseDetailScreenKt.releasePlayers; a() just calls invoke.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;

import app.learning2.LearningAnswerFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import u6.Intrinsics;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackRoutine implements t6.a_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; any value other than 0 or 1 takes the default
     * branch in invoke.
     */
    public final int variant;
    public final Serializable key;
    public final Object owner;
    public final Object target;
    public final Object timer;
    /**
     * Used by all three variants; variant 2 passes it on to releasePlayers.
     */
    public final s0.u0_2 activeState;
    public final Object current;
    public final Object ready;
    public final Object loaded;
    public final Object busy;
    public final Object locked;
    public final Object feedback;
    public final Object pending;
    public final Object counter;

    /**
     * Variant 2: key, owner and loaded hold the finished, disposed and focus flags; target holds
     * the stop request; timer and ready hold the request and player references.
     */
    public PlaybackRoutine(u6.q_2 key, u6.q_2 owner, AtomicBoolean target, u6.u_2 timer, MediaPlayer current, u6.u_2 ready, s0.y_2 firstIgnored, u6.q_2 loaded, s0.y_2 secondIgnored, u6.u_2 busy, Handler locked, MediaPlayer feedback, AudioManager pending, Function1 counter, s0.u0_2 activeState) {
        this.variant = 2;
        this.key = key;
        this.owner = owner;
        this.target = target;
        this.timer = timer;
        this.current = current;
        this.ready = ready;
        this.loaded = loaded;
        this.busy = busy;
        this.locked = locked;
        this.feedback = feedback;
        this.pending = pending;
        this.counter = counter;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke() {
        // One merged routine; variant selects which captured values are used.
        switch (this.variant) {
            case 0: {
                String key = (String) this.key;
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.owner;
                CountdownTimer countdownTimer = (CountdownTimer) this.target;
                ElapsedTimer elapsedTimer = (ElapsedTimer) this.timer;
                s0.f2_2 current = (s0.u0_2) this.current;
                s0.f2_2 ready = (s0.u0_2) this.ready;
                s0.f2_2 loaded = (s0.u0_2) this.loaded;
                s0.f2_2 busy = (s0.u0_2) this.busy;
                s0.f2_2 locked = (s0.u0_2) this.locked;
                s0.f2_2 feedback = (s0.u0_2) this.feedback;
                s0.u0_2 pending = (s0.u0_2) this.pending;
                s0.a1_2 counter = (s0.a1_2) this.counter;
                // Every condition must hold: active is true, current equals key, ready and loaded
                // are true, owner.c is at or beyond RESUMED, busy and locked are false, and
                // feedback has no value. If any fails, nothing changes.
                if ((Boolean) this.activeState.getValue() && Intrinsics.areEqual((String) current.getValue(), key) && (Boolean) ready.getValue() && (Boolean) loaded.getValue() && owner.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0 && !(Boolean) busy.getValue() && !(Boolean) locked.getValue() && (LearningAnswerFeedback) feedback.getValue() == null) {
                    // pause returns the remaining milliseconds and clears the elapsed timer's
                    // start, so the countdown takes over the exact time left at
                    // SystemClock.elapsedRealtime().
                    countdownTimer.setMillisLeft(elapsedTimer.pause(SystemClock.elapsedRealtime()));
                    pending.setValue(null);
                    // counter is written through h with its g() value plus one, the same step
                    // variant 1 takes after its action.
                    counter.h(counter.g() + 1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) this.target;
                String key = (String) this.key;
                ElapsedTimer elapsedTimer = (ElapsedTimer) this.timer;
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.owner;
                s0.u0_2 current = (s0.u0_2) this.current;
                s0.u0_2 ready = (s0.u0_2) this.ready;
                s0.u0_2 loaded = (s0.u0_2) this.loaded;
                s0.u0_2 busy = (s0.u0_2) this.busy;
                s0.u0_2 locked = (s0.u0_2) this.locked;
                s0.u0_2 feedback = (s0.u0_2) this.feedback;
                s0.u0_2 pending = (s0.u0_2) this.pending;
                s0.a1_2 counter = (s0.a1_2) this.counter;
                // All gating goes to canStartPlayback, which gets the elapsed timer and the same
                // state holders variant 0 checks inline; the action runs only when it returns
                // true.
                if (CourseDetailScreenKt.canStartPlayback(key, elapsedTimer, owner, this.activeState, current, ready, loaded, busy, locked, feedback, pending)) {
                    action.invoke();
                    counter.h(counter.g() + 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                u6.q_2 finished = (u6.q_2) this.key;
                u6.q_2 disposed = (u6.q_2) this.owner;
                AtomicBoolean stopRequested = (AtomicBoolean) this.target;
                u6.u_2 requestRef = (u6.u_2) this.timer;
                MediaPlayer nextPlayer = (MediaPlayer) this.current;
                u6.u_2 playerRef = (u6.u_2) this.ready;
                u6.q_2 focusFlag = (u6.q_2) this.loaded;
                u6.u_2 listenerRef = (u6.u_2) this.busy;
                Handler handler = (Handler) this.locked;
                MediaPlayer player = (MediaPlayer) this.feedback;
                AudioManager audioManager = (AudioManager) this.pending;
                Function1 onResult = (Function1) this.counter;
                boolean isFinished = finished.d;
                Unit unit = Unit.INSTANCE;
                // Nothing happens once finished or disposed is set, so a completion that arrives
                // after release is ignored.
                if (!isFinished && !disposed.d) {
                    boolean stop = stopRequested.get();
                    s0.u0_2 state = this.activeState;
                    // A stop request takes priority over counting repetitions and releases
                    // everything with Cancelled.
                    if (stop) {
                        CourseDetailScreenKt.releasePlayers(disposed, requestRef, finished, focusFlag, nextPlayer, listenerRef, handler, player, audioManager, stopRequested, onResult::invoke, state, CompletionStatus.Cancelled);
                    } else {
                        PlaybackRoundState playbackRequest = (PlaybackRoundState) requestRef.d;
                        CompletionStatus terminal = playbackRequest.terminal;
                        CompletionStatus completed = CompletionStatus.Completed;
                        // Only an open round counts this pass: completedRepetitions goes up by
                        // one, and the round becomes Completed when it reaches
                        // requestedRepetitions exactly. Example: with 3 requested, 1 completed
                        // becomes 2 and the round stays open; 2 completed becomes 3 and the round
                        // is marked Completed.
                        if (terminal == null) {
                            int repetitions = playbackRequest.completedRepetitions + 1;
                            CompletionStatus playbackResult;
                            if (repetitions == playbackRequest.requestedRepetitions) {
                                playbackResult = completed;
                            } else {
                                playbackResult = null;
                            }
                            playbackRequest = PlaybackRoundState.copy(playbackRequest, repetitions, playbackResult, 1);
                        }
                        CompletionStatus newTerminal = playbackRequest.terminal;
                        // The updated round is stored before any release call, so releasePlayers,
                        // which also gets requestRef, sees the new count and status.
                        requestRef.d = playbackRequest;
                        // If the round is still open and there is a next player, playerRef
                        // switches to it and the current player is not restarted.
                        if (newTerminal == null && nextPlayer != null) {
                            playerRef.d = nextPlayer;
                        } else if (newTerminal == null) {
                            Object outcome;
                            try {
                                // If the round is still open with no next player, the same player
                                // is rewound and started again; a throw from either call is caught
                                // as e6.g_2 instead of escaping.
                                player.seekTo(0);
                                player.start();
                                outcome = unit;
                            } catch (Throwable th) {
                                outcome = new e6.g_2(th);
                            }
                            // When e6.h_2.a finds a value in outcome, everything is released with
                            // Failed.
                            if (e6.h_2.a(outcome) != null) {
                                CourseDetailScreenKt.releasePlayers(disposed, requestRef, finished, focusFlag, nextPlayer, listenerRef, handler, player, audioManager, stopRequested, onResult::invoke, state, CompletionStatus.Failed);
                            }
                        } else {
                            // The round has a terminal status, so everything is released with
                            // Completed.
                            CourseDetailScreenKt.releasePlayers(disposed, requestRef, finished, focusFlag, nextPlayer, listenerRef, handler, player, audioManager, stopRequested, onResult::invoke, state, completed);
                        }
                    }
                }
                return unit;
            }
        }
    }

    public PlaybackRoutine(String key, androidx.lifecycle.w_2 owner, CountdownTimer target, ElapsedTimer timer, s0.u0_2 activeState, s0.u0_2 current, s0.u0_2 ready, s0.u0_2 loaded, s0.u0_2 busy, s0.u0_2 locked, s0.u0_2 feedback, s0.u0_2 pending, s0.a1_2 counter) {
        this.variant = 0;
        this.key = key;
        this.owner = owner;
        this.target = target;
        this.timer = timer;
        this.activeState = activeState;
        this.current = current;
        this.ready = ready;
        this.loaded = loaded;
        this.busy = busy;
        this.locked = locked;
        this.feedback = feedback;
        this.pending = pending;
        this.counter = counter;
    }

    public PlaybackRoutine(Function0 target, String key, ElapsedTimer timer, androidx.lifecycle.w_2 owner, s0.u0_2 activeState, s0.u0_2 current, s0.u0_2 ready, s0.u0_2 loaded, s0.u0_2 busy, s0.u0_2 locked, s0.u0_2 feedback, s0.u0_2 pending, s0.a1_2 counter) {
        this.variant = 1;
        this.target = target;
        this.key = key;
        this.timer = timer;
        this.owner = owner;
        this.activeState = activeState;
        this.current = current;
        this.ready = ready;
        this.loaded = loaded;
        this.busy = busy;
        this.locked = locked;
        this.feedback = feedback;
        this.pending = pending;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
