/*
 * Records microphone audio into a new file through MediaRecorder and returns the finished file
 * only when its length and size fall in the accepted range. start configures and starts a
 * recorder, but only when no recorder, pending cleanup or completed result is outstanding.
 * stopRecording stops, checks and returns the recording, and releaseRecorder abandons whatever is
 * active. The failure paths of both go through cleanupRecorder, which deletes the target and keeps
 * anything it could not dispose of in pendingCleanup. The next stopRecording or releaseRecorder
 * call retries that cleanup before anything else.
 */
package app.practice;

import android.media.MediaRecorder;
import android.os.SystemClock;

import androidx.lifecycle.t0_2;
import java.io.File;
import java.io.IOException;

/**
 * Writes original assessment audio to a target file and owns the recorder cleanup.
 */
public final class AudioRecorder {

    public final long maxDurationMs;
    /**
     * Called once in start, between prepare and start; a false result aborts before recording
     * begins.
     */
    public final t6.a_2 startGuard;
    public MediaRecorder recorder;
    public File outputFile;
    public long startTime;
    public boolean paused;
    /**
     * Set by stopRecording before releasing an accepted recorder and cleared once that release
     * succeeds; if the release throws, it stays set so the next stopRecording returns it.
     */
    public CompletedAssessmentRecording completedRecording;
    public PendingCleanup pendingCleanup;

    public AudioRecorder(long maxDurationMs, t6.a_2 startGuard) {
        this.maxDurationMs = maxDurationMs;
        this.startGuard = startGuard;
    }

    /**
     * Retries any pending cleanup first; if that fails its error is thrown before the active
     * fields are touched, and cleanupRecorder's new pending state is kept for another call.
     */
    public final synchronized void releaseRecorder() {
        PendingCleanup pendingRecorder = pendingCleanup;
        if (pendingRecorder != null) {
            // Cleared before the retry because cleanupRecorder stores whatever still fails as a
            // fresh pending cleanup.
            pendingCleanup = null;
            Throwable cleanupError = cleanupRecorder(pendingRecorder.recorder, pendingRecorder.targetFile, false);
            if (cleanupError != null) {
                throw sneakyThrow(cleanupError);
            }
        }
        MediaRecorder recorder = this.recorder;
        File outputFile = this.outputFile;
        // Active state is cleared before cleanup, so even a failed cleanup leaves no active
        // recorder; leftovers survive only as pendingCleanup.
        this.recorder = null;
        this.outputFile = null;
        this.startTime = 0L;
        this.paused = false;
        if (recorder != null || outputFile != null) {
            Throwable cleanupError = cleanupRecorder(recorder, outputFile, recorder != null);
            if (cleanupError != null) {
                throw sneakyThrow(cleanupError);
            }
        }
    }

    /**
     * Stops, resets and releases the recorder and deletes the target file. Whatever could not be
     * cleaned up is kept as a pending cleanup for a later attempt.
     */
    public final Throwable cleanupRecorder(MediaRecorder recorder, File targetFile, boolean stopFirst) {
        // Each step is attempted even if an earlier one failed; the first error is the one
        // returned, and each later error is passed to w6.a_2.h with it.
        Throwable error;
        if (recorder != null) {
            if (stopFirst) {
                try {
                    recorder.stop();
                    error = null;
                } catch (Throwable stopError) {
                    error = stopError;
                }
            } else {
                error = null;
            }
            try {
                recorder.reset();
            } catch (Throwable resetError) {
                if (error == null) {
                    error = resetError;
                } else {
                    w6.a_2.h(error, resetError);
                }
            }
            try {
                recorder.release();
                // Clearing the local after a successful release keeps the recorder out of
                // pendingCleanup, even if reset failed.
                recorder = null;
            } catch (Throwable releaseError) {
                if (error == null) {
                    error = releaseError;
                } else {
                    w6.a_2.h(error, releaseError);
                }
            }
        } else {
            error = null;
        }
        try {
            // The file counts as handled when it is null, absent, deleted, or gone after a failed
            // delete; only a file still present after delete returns false stays as the target.
            if (targetFile != null && targetFile.exists() && !targetFile.delete() && targetFile.exists()) {
                IOException deleteError = new IOException("Recording target cleanup is not yet verified");
                if (error == null) {
                    error = deleteError;
                } else {
                    w6.a_2.h(error, deleteError);
                }
            } else {
                targetFile = null;
            }
        } catch (Throwable fileError) {
            if (error == null) {
                error = fileError;
            } else {
                w6.a_2.h(error, fileError);
            }
        }
        // Example: release throws but the file is deleted, so pendingCleanup holds the recorder
        // with a null target. This overwrites any earlier pending cleanup, so callers clear that
        // first.
        if (recorder != null || targetFile != null) {
            pendingCleanup = new PendingCleanup(recorder, targetFile);
        }
        return error;
    }

    /**
     * When a precondition fails, t0_2 is called and the method returns without creating a
     * recorder.
     */
    public final void start(File file, t6.l_2 eventHandler) throws IOException {
        if (this.recorder != null || this.pendingCleanup != null || this.completedRecording != null) {
            t0_2.t("Check failed.");
            return;
        }
        if (file.exists()) {
            t0_2.o("Failed requirement.");
            return;
        }
        File parentFile = file.getParentFile();
        if (parentFile == null || !parentFile.isDirectory()) {
            t0_2.o("Failed requirement.");
            return;
        }
        MediaRecorder aMediaRecorder = new MediaRecorder();
        this.outputFile = file;
        try {
            aMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            aMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            aMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 16 kHz mono AAC at 64 kbit/s in an MPEG-4 container.
            aMediaRecorder.setAudioSamplingRate(16000);
            aMediaRecorder.setAudioChannels(1);
            aMediaRecorder.setAudioEncodingBitRate(64000);
            aMediaRecorder.setMaxDuration((int)this.maxDurationMs);
            // 10485760 bytes is 10 MiB, the same ceiling stopRecording checks.
            aMediaRecorder.setMaxFileSize(10485760);
            aMediaRecorder.setOutputFile(file.getAbsolutePath());
            aMediaRecorder.setOnInfoListener(new RecorderInfoListener(this, eventHandler));
            aMediaRecorder.prepare();
            if (!((Boolean)startGuard.a())) {
                throw new IllegalStateException("Original recording start was revoked or expired during prepare");
            }
            aMediaRecorder.start();
            // The field is set only after start succeeds, so on failure only the local recorder
            // needs cleanup.
            this.recorder = aMediaRecorder;
            this.startTime = SystemClock.elapsedRealtime();
            this.paused = false;
        } catch (Throwable error) {
            this.outputFile = null;
            this.startTime = 0L;
            // Stop is not requested; the target is deleted if it exists and the original error is
            // rethrown.
            Throwable cleanupError = cleanupRecorder(aMediaRecorder, file, false);
            if (cleanupError != null) {
                w6.a_2.h(error, cleanupError);
            }
            throw error;
        }
    }

    /**
     * Returns the recording if it lasted 250 ms to maxDurationMs and is 1 to 10485760 bytes long;
     * otherwise deletes the file and throws IllegalStateException.
     */
    public final CompletedAssessmentRecording stopRecording() {
        CompletedAssessmentRecording completedAssessmentRecording = this.completedRecording;
        // A result left by a call whose recorder release failed is returned here once the pending
        // cleanup succeeds.
        if (completedAssessmentRecording != null) {
            PendingCleanup pendingCleanup = this.pendingCleanup;
            if (pendingCleanup != null) {
                this.pendingCleanup = null;
                Throwable cleanupError = cleanupRecorder(pendingCleanup.recorder, pendingCleanup.targetFile, false);
                if (cleanupError != null) {
                    throw sneakyThrow(cleanupError);
                }
            }
            this.completedRecording = null;
            return completedAssessmentRecording;
        }

        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder == null) {
            t0_2.t("No assessment recording is active");
            return null;
        }

        File completedTarget = this.outputFile;
        if (completedTarget == null) {
            t0_2.t("Recording target identity is missing");
            return null;
        }
        // A negative difference is clamped to 0, which then fails the 250 ms minimum.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
        if (elapsedRealtime < 0) {
            elapsedRealtime = 0;
        }
        // Cleared before stop so no failure below leaves this recording active.
        this.recorder = null;
        this.outputFile = null;
        this.startTime = 0;
        try {
            mediaRecorder.stop();
        } catch (Throwable stopError) {
            Throwable cleanupError = cleanupRecorder(mediaRecorder, completedTarget, false);
            if (cleanupError != null) {
                w6.a_2.h(stopError, cleanupError);
            }
            throw stopError;
        }
        boolean accepted = false;
        try {
            // Example: with maxDurationMs 60000, 200 ms is rejected whatever the size, while 5000
            // ms with a 40000-byte file is accepted.
            if (250L <= elapsedRealtime && elapsedRealtime <= this.maxDurationMs) {
                long length = completedTarget.length();
                accepted = 1L <= length && length <= 10485760L;
            }
        } catch (Throwable checkError) {
            // The target is passed as null, so a failed length check keeps the file.
            Throwable cleanupError = cleanupRecorder(mediaRecorder, null, false);
            if (cleanupError != null) {
                w6.a_2.h(checkError, cleanupError);
            }
            throw checkError;
        }
        if (accepted) {
            CompletedAssessmentRecording recording = new CompletedAssessmentRecording(completedTarget, elapsedRealtime);
            // Stored before the release so that, if it throws, the next stopRecording still
            // returns this result.
            this.completedRecording = recording;
            // The finished target file is kept; only the recorder is released.
            Throwable cleanupError = cleanupRecorder(mediaRecorder, null, false);
            if (cleanupError != null) {
                throw sneakyThrow(cleanupError);
            }
            this.completedRecording = null;
            return recording;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Recording duration or size is outside the accepted range");
        // A rejected recording's file is deleted.
        Throwable cleanupError = cleanupRecorder(mediaRecorder, completedTarget, false);
        if (cleanupError != null) {
            w6.a_2.h(illegalStateException, cleanupError);
        }
        throw illegalStateException;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
