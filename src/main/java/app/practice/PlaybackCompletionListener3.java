/*
 * Media player completion callback that does no playback work itself: when playback ends it packs
 * the captured playback state into an AudioPlaybackTask and passes it, with the main handler, to
 * CourseDetailScreenKt.runOnMainThread. All fourteen values are fixed at construction. Thirteen of
 * them go to the task in the order the constructor received them, and the main handler is used
 * only for that hand-off.
 */
package app.practice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

import s0.y_2;
import t6.l_2;
import u6.q_2;
import u6.u_2;

public final class PlaybackCompletionListener3 implements MediaPlayer.OnCompletionListener {
    public final q_2 $disposed$delegate;
    public final q_2 $shouldPlay$delegate;
    public final u_2 $item;
    /**
     * One shared flag object is handed to every task built here, so each task and any other holder
     * of it see the same completion state.
     */
    public final AtomicBoolean $completed;
    public final q_2 $dryPlayer$delegate;
    public final y_2 $activeIndex$delegate;
    public final MediaPlayer $dryPlayer;
    public final u_2 $playbackControllerRef;
    public final Handler $mainHandler;
    public final MediaPlayer $player;
    public final AudioManager $audioManager;
    public final l_2 $handlePlaybackCompleted;
    public final s0.u0_2 $uiState$delegate;
    public final Handler $playbackHandler;

    /**
     * The first two parameters are stored as shouldPlay then disposed, and the sixth, named
     * listener, becomes the active-index delegate.
     */
    public PlaybackCompletionListener3(q_2 playerFlag, q_2 playerFlag2, u_2 item, AtomicBoolean atomicBoolean, q_2 playerFlag3, y_2 listener, MediaPlayer dryPlayer, u_2 playbackControllerRef, Handler playbackHandler, MediaPlayer mediaPlayer, AudioManager audioManager, l_2 handlePlaybackCompleted, s0.u0_2 uiState, Handler mainHandler) {
        this.$shouldPlay$delegate = playerFlag;
        this.$disposed$delegate = playerFlag2;
        this.$item = item;
        this.$completed = atomicBoolean;
        this.$dryPlayer$delegate = playerFlag3;
        this.$activeIndex$delegate = listener;
        this.$dryPlayer = dryPlayer;
        this.$playbackControllerRef = playbackControllerRef;
        this.$playbackHandler = playbackHandler;
        this.$player = mediaPlayer;
        this.$audioManager = audioManager;
        this.$handlePlaybackCompleted = handlePlaybackCompleted;
        this.$uiState$delegate = uiState;
        this.$mainHandler = mainHandler;
    }

    /**
     * The player argument is ignored; the task works on the captured player and dry player. A
     * fresh task is built on every completion, so nothing carries over between calls except
     * through the shared objects.
     */
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlaybackTask audioPlaybackTask = new AudioPlaybackTask(this.$shouldPlay$delegate, this.$disposed$delegate, this.$item, this.$completed, this.$dryPlayer$delegate, this.$activeIndex$delegate, this.$dryPlayer, this.$playbackControllerRef, this.$playbackHandler, this.$player, this.$audioManager, this.$handlePlaybackCompleted, this.$uiState$delegate);
        Handler handler = this.$mainHandler;
        CourseDetailScreenKt.runOnMainThread(handler, audioPlaybackTask);
    }
}
