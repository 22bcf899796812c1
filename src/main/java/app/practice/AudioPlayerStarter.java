/*
 * Starts playback of a raw audio resource when invoked with a scope, or reports why it can't. A
 * disabled call or a null resource id returns early, and the null case first invokes the callback
 * held in onError. Otherwise it builds a MediaPlayer and a transient audio focus request. The same
 * holders (ref, stateRef, Operation, pane, progressBar) go to the focus, prepared, completion and
 * error listeners, so all of them see one player and one focus request. A setup failure goes to
 * AssessmentHelper.onPlaybackFinished, and the returned ResumeAudioAction keeps those holders.
 */
package app.practice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

public final class AudioPlayerStarter implements t6.l_2 {
    public final boolean enabled;
    public final Integer resId;
    public final Context context;
    public final s0.u0_2 onError;
    public final boolean resumeOnFocus;
    public final s0.u0_2 onPrepared;
    public final s0.u0_2 onCompleted;
    public AudioPlayerStarter(boolean enabled, Integer resId, Context context, s0.u0_2 onError, boolean resumeOnFocus, s0.u0_2 onPrepared, s0.u0_2 onCompleted) {
        this.enabled = enabled;
        this.resId = resId;
        this.context = context;
        this.onError = onError;
        this.resumeOnFocus = resumeOnFocus;
        this.onPrepared = onPrepared;
        this.onCompleted = onCompleted;
    }
    @Override public Object g(Object a1) {
        s0.u0_2 onPrepared = this.onPrepared;
        s0.u0_2 onCompleted = this.onCompleted;
        s0.y_2 scope = (s0.y_2) a1;
        scope.getClass();
        // A disabled call returns before any system service, callback or player is touched.
        if (!enabled) return new MemoryCounts(2);
        Integer num = this.resId;
        s0.u0_2 onError = this.onError;
        if (num == null) {
            ((t6.a_2) onError.getValue()).a();
            return new MemoryCounts(3);
        }
        Context context = this.context;
        // "audio" is the AUDIO_SERVICE name, so the cast below yields the AudioManager.
        Object audioService = context.getSystemService("audio");
        audioService.getClass();
        AudioManager audioManager = (AudioManager) audioService;
        AudioAttributes ballAttr = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        u6.q_2 ref = new u6.q_2(0);
        u6.q_2 stateRef = new u6.q_2(0);
        u6.q_2 Operation = new u6.q_2(0);
        u6.u_2 pane = new u6.u_2(0);
        u6.u_2 progressBar = new u6.u_2(0);
        boolean resume = this.resumeOnFocus;
        AudioFocusHandler focusListener = new AudioFocusHandler(ref, stateRef, pane, Operation, scope, resume, progressBar, audioManager, onError);
        // The request is stored in progressBar.d, which both the listeners and the returned action
        // receive. willPauseWhenDucked(true) sends a duck to focusListener instead of letting the
        // system lower the volume.
        progressBar.d = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(ballAttr).setOnAudioFocusChangeListener(focusListener).setWillPauseWhenDucked(true).build();
        Object Command;
        try {
            MediaPlayer player = new MediaPlayer();
            // The player is stored in pane.d before any step that can throw, so the failure path
            // below can still reach it.
            pane.d = player;
            player.setAudioAttributes(ballAttr);
            AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(num);
            try {
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            } catch (Throwable error) {
                // Close the descriptor, keeping the original error as the cause
                k5.a_2.p(descriptor, error);
                throw error;
            }
            // This is reached only when setDataSource succeeded; on failure the catch above closes
            // the descriptor instead.
            descriptor.close();
            PlaybackStartListener startListener = new PlaybackStartListener(progressBar, ref, stateRef, audioManager, scope, pane, scope, onError, onPrepared);
            player.setOnPreparedListener(startListener);
            player.setOnCompletionListener(new PlaybackCompletionListener(ref, stateRef, pane, scope, progressBar, audioManager, onCompleted));
            player.setOnErrorListener(new MediaErrorHandler(ref, stateRef, pane, scope, progressBar, audioManager, onError));
            // prepareAsync returns at once; startListener runs when preparation completes, and
            // later errors go to MediaErrorHandler.
            player.prepareAsync();
            Command = e6.l_2.a;
        } catch (Throwable error) {
            Command = new e6.g_2(error);
        }
        // Command holds either the unit value or the caught error. A non-null failure means setup
        // threw partway, so onPlaybackFinished is called with the same holders the listeners
        // share.
        Throwable failure = e6.h_2.a(Command);
        if (failure != null) {
            AssessmentHelper.onPlaybackFinished(ref, stateRef, pane, progressBar, audioManager, onError);
        }
        return new ResumeAudioAction(ref, pane, scope, progressBar, audioManager);
    }
}
