/*
 * Sets up playback of one audio URI on a worker thread and hands every later step to listeners.
 * The task first checks for cancellation, then creates one MediaPlayer, or two when a second
 * player is requested and exactly two players are allowed. It builds flag and reference holders
 * that every listener shares, stores an AudioPlaybackTask in taskRef, and builds an audio focus
 * request whose listener runs on callbackHandler. It then configures each player's prepared,
 * completion and error listeners and starts asynchronous preparation. Early exits post onFinished
 * to the main handler, and setup errors end through releasePlayers with Failed.
 */
package app.practice;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import e6.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioPlayerTask implements Runnable {
    /**
     * Read once before any player exists and again after setup, just before the first player would
     * start preparing.
     */
    public final AtomicBoolean $cancelled;
    /**
     * Completion notifications on the early-exit paths are posted to this handler, never run
     * inline on the worker thread.
     */
    public final Handler $mainHandler;
    /**
     * Values below 1 become one round, and only the value 2 allows a second player.
     */
    public final int $maxPlayers;
    public final boolean $useSecondPlayer;
    public final Context context;
    /**
     * Receives the AudioPlaybackTask built in run, so whoever holds this reference can later end
     * the playback.
     */
    public final u6.u_2 taskRef;
    /**
     * Every player listener and the focus change listener are given this handler to run their
     * callbacks on.
     */
    public final Handler callbackHandler;
    public final s0.y_2 owner;
    public final Function1 onFinished;
    public final t6.a_2 onPrepared;
    public final s0.u0_2 playbackState;
    public final String audioUri;

    public AudioPlayerTask(AtomicBoolean atomicBoolean, Handler handler, int n, boolean bl, Context context, u6.u_2 taskRef, Handler handler2, s0.y_2 owner, Function1 onFinished, s0.u0_2 playbackState, String string, t6.a_2 onPrepared) {
        this.$cancelled = atomicBoolean;
        this.$mainHandler = handler;
        this.$maxPlayers = n;
        this.$useSecondPlayer = bl;
        this.context = context;
        this.taskRef = taskRef;
        this.callbackHandler = handler2;
        this.owner = owner;
        this.onFinished = onFinished;
        this.playbackState = playbackState;
        this.audioUri = string;
        this.onPrepared = onPrepared;
    }

    @Override
    public final void run() {
        String audioUri = this.audioUri;
        t6.a_2 onPrepared = this.onPrepared;
        AtomicBoolean cancelled = this.$cancelled;
        boolean isCancelled = cancelled.get();
        Handler mainHandler = this.$mainHandler;
        Function1 onFinished = this.onFinished;
        // A cancel that arrives before setup needs no cleanup because nothing has been created
        // yet. It only posts the finished callback, built with tag 0.
        if (isCancelled) {
            mainHandler.post(new PlaybackEndNotifier(onFinished, 0));
            return;
        }
        u6.u_2 roundState = new u6.u_2(0);
        int maxPlayers = this.$maxPlayers;
        // For example, a maxPlayers of 0 or -3 gives 1 round, and a maxPlayers of 3 gives 3
        // rounds.
        int rounds = maxPlayers < 1 ? 1 : maxPlayers;
        boolean initialReady = false;
        MediaPlayer secondPlayer = null;
        roundState.d = new PlaybackRoundState(rounds, 0, null);
        u6.q_2 stopped = new u6.q_2(0);
        u6.q_2 paused = new u6.q_2(0);
        u6.q_2 completed = new u6.q_2(0);
        MediaPlayer firstPlayer;
        try {
            firstPlayer = new MediaPlayer();
        } catch (Exception exception) {
            // MediaPlayer construction failed, so there is nothing to release, and the failure is
            // reported on the main handler.
            mainHandler.post(new b.c_2(4, onFinished, cancelled));
            return;
        }
        // Both conditions must hold. If creating the second player fails, the already-created
        // first player is released before the end is reported.
        if (this.$useSecondPlayer && maxPlayers == 2) {
            try {
                secondPlayer = new MediaPlayer();
            } catch (Exception exception) {
                firstPlayer.release();
                mainHandler.post(new PlaybackEndNotifier(onFinished, 1));
                return;
            }
        }
        u6.u_2 currentPlayer = new u6.u_2(0);
        currentPlayer.d = firstPlayer;
        u6.q_2 firstReady = new u6.q_2(0);
        u6.q_2 secondReady = new u6.q_2(0);
        // Without a second player this flag starts true, so readiness then depends only on the
        // first player being prepared.
        secondReady.d = secondPlayer == null ? true : initialReady;
        u6.q_2 playbackStarted = new u6.q_2(0);
        Context context = this.context;
        Object systemService = context.getSystemService("audio");
        // getClass throws if the audio service lookup returned null, before the cast.
        systemService.getClass();
        AudioManager audioManager = (AudioManager) systemService;
        // Shared by both players and the focus request.
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        u6.u_2 focusRequestRef = new u6.u_2(0);
        s0.y_2 owner = this.owner;
        s0.u0_2 playbackState = this.playbackState;
        // Built before any listener and shares the same holders and players as they do.
        AudioPlaybackTask playbackTask = new AudioPlaybackTask(stopped, roundState, paused, completed, owner, secondPlayer, focusRequestRef, mainHandler, firstPlayer, audioManager, cancelled, onFinished, playbackState, 0);
        // Published here, before the focus request is built and before preparation starts, so the
        // holder of taskRef can end playback as soon as setup begins.
        this.taskRef.d = playbackTask;
        Handler callbackHandler = this.callbackHandler;
        AudioFocusListener focusListener = new AudioFocusListener(paused, stopped, cancelled, completed, owner, currentPlayer, roundState, secondPlayer, focusRequestRef, mainHandler, firstPlayer, audioManager, onFinished::invoke, playbackState, callbackHandler);
        // Transient focus that others may duck under; with setWillPauseWhenDucked the listener
        // gets duck events on callbackHandler instead of automatic volume lowering.
        focusRequestRef.d = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).setAudioAttributes(attributes).setOnAudioFocusChangeListener(focusListener, callbackHandler)
                .setWillPauseWhenDucked(true).build();
        // any failure while setting up the players ends the playback as failed
        Object result;
        try {
            firstPlayer.setAudioAttributes(attributes);
            firstPlayer.setDataSource(context, Uri.parse(audioUri));
            // The first player's prepared listener receives both ready flags and onPrepared, so it
            // can see whether the other player is also ready.
            PlayerPreparedListener preparedListener = new PlayerPreparedListener(paused, stopped, cancelled, firstReady, roundState, completed, owner, secondPlayer, focusRequestRef, mainHandler, firstPlayer, audioManager, onFinished::invoke, playbackState, secondReady, playbackStarted, onPrepared, callbackHandler);
            firstPlayer.setOnPreparedListener(preparedListener);
            firstPlayer.setOnCompletionListener(new PlaybackCompletionListener2(paused, stopped, cancelled, roundState, secondPlayer, currentPlayer, owner, completed, owner, focusRequestRef, mainHandler, firstPlayer, audioManager, onFinished::invoke, playbackState, callbackHandler));
            // Both players get a MediaErrorRetry over the same shared state. They differ only in
            // the trailing argument, 1 here and 0 for the second player.
            firstPlayer.setOnErrorListener(new MediaErrorRetry(stopped, roundState, paused, completed, owner, secondPlayer, focusRequestRef, mainHandler, firstPlayer, audioManager, cancelled, onFinished::invoke, playbackState, callbackHandler, 1));
            if (secondPlayer != null) {
                secondPlayer.setAudioAttributes(attributes);
                secondPlayer.setDataSource(context, Uri.parse(audioUri));
                // This uses a different PlayerPreparedListener constructor, with the ready flags
                // swapped into the leading positions.
                secondPlayer.setOnPreparedListener(new PlayerPreparedListener(secondReady, firstReady, playbackStarted, paused, stopped, cancelled, focusRequestRef, audioManager, owner, roundState, completed, secondPlayer, mainHandler, firstPlayer, onFinished::invoke, playbackState, onPrepared, callbackHandler));
                PlaybackCompletionListener3 completionListener = new PlaybackCompletionListener3(paused, stopped, roundState, cancelled, completed, owner, secondPlayer, focusRequestRef, mainHandler, firstPlayer, audioManager, onFinished::invoke, playbackState, callbackHandler);
                secondPlayer.setOnCompletionListener(completionListener);
                secondPlayer.setOnErrorListener(new MediaErrorRetry(stopped, roundState, paused, completed, owner, secondPlayer, focusRequestRef, mainHandler, firstPlayer, audioManager, cancelled, onFinished::invoke, playbackState, callbackHandler, 0));
                // The second player starts preparing before the cancel check, so a cancel seen
                // below still cleans it up through releasePlayers.
                secondPlayer.prepareAsync();
            }
            // The cancel is checked after all listeners are attached. A cancel seen here releases
            // everything with Cancelled, and the first player never starts preparing.
            if (cancelled.get()) {
                CourseDetailScreenKt.releasePlayers(stopped, roundState, paused, completed, secondPlayer, focusRequestRef, mainHandler, firstPlayer, audioManager, cancelled, onFinished::invoke, playbackState, CompletionStatus.Cancelled);
            } else {
                firstPlayer.prepareAsync();
            }
            // The result is Unit when setup finished without throwing, and a g_2 wrapping the
            // throwable otherwise.
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = new g_2(throwable);
        }
        // A setDataSource or prepareAsync error thrown above is reported as Failed through
        // releasePlayers rather than escaping run.
        if (e6.h_2.a(result) != null) {
            CourseDetailScreenKt.releasePlayers(stopped, roundState, paused, completed, secondPlayer, focusRequestRef, mainHandler, firstPlayer, audioManager, cancelled, onFinished::invoke, playbackState, CompletionStatus.Failed);
        }
    }
}
