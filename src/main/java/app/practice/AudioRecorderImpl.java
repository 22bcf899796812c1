/*
 * Adapts a CaptureSession to the Recorder interface. cancel() and stop() raise the session's
 * request flags and wait up to 5 seconds for its published outcome. They then wait up to 5 seconds
 * more for the PcmRecorder to clean up the original PCM, and stop() turns the outcome into a
 * CompletedAssessmentRecording through validateResult. The deferred-returning methods run these
 * calls synchronously on the caller's thread and put either the value or the thrown exception into
 * a new e7.q_2.
 */
package app.practice;

import android.os.Handler;
import android.os.Looper;

import recording.CaptureSession;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecorderImpl implements app.practice.Recorder {
    /**
     * Used by cancel() and stop() to remove the session's original PCM, and the future it returns
     * is awaited.
     */
    public final app.practice.PcmRecorder completion;
    public CaptureSession session;
    public t6.l_2 callback;
    public boolean stopping;
    /**
     * Set only by cancel(), whereas stopping is set by both cancel() and stop().
     */
    public final AtomicBoolean cancelled;

    public AudioRecorderImpl(app.practice.BaseActionTask baseActionTask, app.practice.AppUtils appUtils) {
        this.completion = new app.practice.PcmRecorder();
        this.cancelled = new AtomicBoolean();
    }

    @Override
    public final void saveRecording(File filePath, app.practice.SentenceRecordingHandoff audioSessionLogger) {
    }

    @Override
    public final void cancel() throws InterruptedException, ExecutionException, TimeoutException {
        CaptureSession courseEntry = this.session;
        // Without a session, cancel() does nothing.
        if (courseEntry != null) {
            this.stopping = true;
            this.cancelled.set(true);
            // Cancel differs from stop by raising cancelRequested as well as stopRequested.
            courseEntry.cancelRequested.set(true);
            courseEntry.stopRequested.set(true);
            app.practice.SentenceSpeechPcmCaptureOutcome outcome = (app.practice.SentenceSpeechPcmCaptureOutcome) courseEntry.outcome.get();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // An outcome that is already published is used as it is. Otherwise this blocks on the
            // session result, and a TimeoutException after 5 s propagates to the caller.
            if (outcome == null) {
                outcome = (app.practice.SentenceSpeechPcmCaptureOutcome) courseEntry.result.get(5L, timeUnit);
            }
            if (courseEntry.hasOriginalPcm()) {
                this.completion.cleanupOriginalPcm(courseEntry).get(5L, timeUnit);
            }
            // Original PCM that is still present after the cleanup wait takes the "Check failed."
            // path.
            if (courseEntry.hasOriginalPcm()) {
                androidx.lifecycle.t0_2.t("Check failed.");
            }
        }
    }

    @Override
    public final e7.e0_2 getStateFlow() {
        e7.q_2 deferred = new e7.q_2();
        try {
            cancel();
            deferred.X(e6.l_2.a);
            return deferred;
        } catch (Exception e) {
            deferred.k0(e);
            return deferred;
        }
    }

    @Override
    public final e7.e0_2 getResultFlow() {
        return getStateFlow();
    }

    @Override
    public final e7.q_2 getLevelFlow() {
        e7.q_2 deferred = new e7.q_2();
        try {
            deferred.X(stop());
            return deferred;
        } catch (Exception e) {
            deferred.k0(e);
            return deferred;
        }
    }

    @Override
    public final void startRecording(File filePath, t6.l_2 onStatus) {
        // A second start while a session exists is refused.
        if (this.session != null) {
            throw new IllegalStateException("Check failed.");
        }
        Looper looper = Looper.myLooper();
        // The calling thread must have a Looper; otherwise this throws IllegalArgumentException.
        if (looper != null) {
            new Handler(looper);
            this.callback = onStatus;
            throw null;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public final boolean isRecording() {
        // True only when a session exists, its outcome is already published with a recording, and
        // its original PCM is still present.
        CaptureSession courseEntry = this.session;
        if (courseEntry == null) {
            return false;
        }
        app.practice.SentenceSpeechPcmCaptureOutcome outcome = (app.practice.SentenceSpeechPcmCaptureOutcome) courseEntry.outcome.get();
        return (outcome == null || outcome.recording == null || !courseEntry.hasOriginalPcm()) ? false : true;
    }

    @Override
    public final e7.q_2 recordAsync(File filePath, t6.l_2 onStatus) {
        e7.q_2 deferred = new e7.q_2();
        try {
            startRecording(filePath, onStatus);
            deferred.X(e6.l_2.a);
            return deferred;
        } catch (Exception e) {
            deferred.k0(e);
            return deferred;
        }
    }

    @Override
    public final app.practice.CompletedAssessmentRecording stop() throws InterruptedException, ExecutionException, TimeoutException {
        CaptureSession courseEntry = this.session;
        if (courseEntry != null) {
            // Read before stopRequested is raised, so it reflects the state before stopping.
            boolean wasRecording = isRecording();
            this.stopping = true;
            courseEntry.stopRequested.set(true);
            app.practice.SentenceSpeechPcmCaptureOutcome outcome = (app.practice.SentenceSpeechPcmCaptureOutcome) courseEntry.outcome.get();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            if (outcome == null) {
                outcome = (app.practice.SentenceSpeechPcmCaptureOutcome) courseEntry.result.get(5L, timeUnit);
            }
            // Cleanup runs only while original PCM exists and either the session was recording or
            // its outcome carries a recording.
            if (courseEntry.hasOriginalPcm() && (wasRecording || (outcome != null && outcome.recording != null))) {
                this.completion.cleanupOriginalPcm(courseEntry).get(5L, timeUnit);
            }
            // allowCleanupFailure is true here, so an outcome with "capture_cleanup_failed" can
            // still yield a recording.
            return validateResult(courseEntry, outcome, null, true);
        }
        androidx.lifecycle.t0_2.o("Required value was null.");
        return null;
    }

    public static app.practice.CompletedAssessmentRecording validateResult(CaptureSession courseEntry, app.practice.SentenceSpeechPcmCaptureOutcome outcome, Throwable error, boolean allowCleanupFailure) {
        // Returns null on any failed check, and the original PCM must already be gone.
        if (error != null || outcome == null || courseEntry.hasOriginalPcm()) {
            androidx.lifecycle.t0_2.t("Check failed.");
            return null;
        }
        app.practice.SpeechRecording speechRecording = outcome.recording;
        if (speechRecording != null) {
            String failureCode = outcome.failureCode;
            // The failure code must be null, or exactly "capture_cleanup_failed" when
            // allowCleanupFailure is set; any other code fails.
            if (failureCode == null || (allowCleanupFailure && failureCode.equals("capture_cleanup_failed"))) {
                if (speechRecording.retained) {
                    androidx.lifecycle.t0_2.t("Check failed.");
                    return null;
                }
                // Both bounds are inclusive: 249 ms and 60001 ms fail, while 250 ms and 60000 ms
                // pass.
                long durationMs = speechRecording.durationMillis;
                // Accepted recording length: 250 ms up to 60 s.
                if (250 > durationMs || durationMs >= 60001) {
                    androidx.lifecycle.t0_2.t("Check failed.");
                    return null;
                }
                return new app.practice.CompletedAssessmentRecording(speechRecording.file, durationMs);
            }
            androidx.lifecycle.t0_2.t("Check failed.");
            return null;
        }
        androidx.lifecycle.t0_2.o("Required value was null.");
        return null;
    }
}
