/*
 * Holds the collaborators for PCM capture (a source, a clock, a cleanup action and a shared
 * executor) and an atomic reference for the active record. releaseRecorder tears down an audio
 * recorder at most once, using caller-owned flags for started, stopped and released.
 * cleanupOriginalPcm hands a capture session to a task on the executor and returns the future that
 * task receives.
 */
package app.practice;

import android.media.AudioRecord;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PcmRecorder {
    public static final AudioFileWriter ANDROID_SOURCE = new AudioFileWriter();
    /**
     * Created lazily from DefaultProvider(15) and static, so every PcmRecorder instance shares one
     * executor.
     */
    public static final e6.i_2 EXECUTOR_LAZY;
    public final t6.a_2 source;
    public final t6.a_2 emptyCleanup;
    public final t6.a_2 cleanupAction;
    public final Executor executor;
    public final AtomicReference activeRecord;

    static {
        DefaultProvider executorFactory = new DefaultProvider(15);
        EXECUTOR_LAZY = new e6.i_2(executorFactory);
    }

    public PcmRecorder() {
        DispatchAction androidSource = new DispatchAction(0, ANDROID_SOURCE, AudioFileWriter.class, "androidSource",
                "androidSource()Lcom/feihai/manfen/SentenceSpeechPcmSource;", 0, 0, 17);
        ElapsedRealtimeClock clock = ElapsedRealtimeClock.ELAPSED_REALTIME;
        DefaultProvider cleanup = new DefaultProvider(16);
        Object value = EXECUTOR_LAZY.getValue();
        value.getClass();
        Executor executor = (Executor) value;
        this.source = androidSource;
        this.emptyCleanup = clock;
        this.cleanupAction = cleanup;
        this.executor = executor;
        this.activeRecord = new AtomicReference<>();
    }

    public static void releaseRecorder(AudioRecordHolder audioRecordHolder, u6.q_2 released, u6.q_2 started, u6.q_2 stopped) {
        if (audioRecordHolder == null) {
            return;
        }
        AudioRecord audioRecord = audioRecordHolder.audioRecord;
        // A recorder already marked released is left alone, so a second call returns before
        // touching it.
        if (released.d) {
            return;
        }
        // stop is attempted only for a started, not yet stopped recorder. If stop throws, the
        // error is dropped and stopped stays false, but release still runs below.
        if (started.d && !stopped.d) {
            try {
                audioRecord.stop();
                stopped.d = true;
            } catch (Exception unused) {
            }
        }
        audioRecord.release();
        released.d = true;
    }

    public final CompletableFuture cleanupOriginalPcm(recording.CaptureSession pcm) {
        pcm.getClass();
        CompletableFuture completableFuture = new CompletableFuture();
        try {
            this.executor.execute(new h0.g_2(this, pcm, completableFuture, 2));
        } catch (Exception unused) {
            // If the executor refuses the task, the returned future fails with
            // IllegalStateException instead of the call throwing.
            completableFuture.completeExceptionally(new IllegalStateException("Original PCM cleanup unavailable"));
        }
        return completableFuture;
    }
}
