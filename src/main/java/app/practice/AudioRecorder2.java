/*
 * Adapts an AudioRecorder to the Recorder interface and gates each start on the shared
 * StudyViewModel: recording may begin only while its fetching flag is clear and its timeoutMillis
 * deadline has not passed. Direct reads and calls on the inner recorder are made under a lock on
 * it. The async variants wrap startRecording, cancel and stop, and each returns an e7.q_2 that
 * completes with the result or with the thrown exception.
 */
package app.practice;

import android.os.SystemClock;

import app.lesson.DispatchLambda;

import java.io.File;
import java.io.IOException;

public final class AudioRecorder2 implements Recorder
{
    public final StudyViewModel config;
    public final AudioRecorder queue;

    public AudioRecorder2(StudyViewModel config) {
        this.config = config;
        AudioRecorder recorder = new AudioRecorder(60000L, new RecorderSupplier(this.config, 1));
        this.queue = recorder;
    }

    @Override
    public final void startRecording(File file, t6.l_2 callback) throws IOException {
        StudyViewModel config = this.config;
        file.getClass();
        // Recording is only allowed while the request is live and its deadline has not passed.
        if (!config.fetching.get()) {
            // A timeoutMillis of 0 or less means no deadline. Otherwise it is compared with
            // SystemClock.elapsedRealtime, so it must be stored on that clock.
            long timeout = config.timeoutMillis;
            if (timeout <= 0L || SystemClock.elapsedRealtime() < timeout) {
                AudioRecorder recorder = this.queue;
                DispatchLambda resultCallback = new DispatchLambda(16, config, callback);
                synchronized (recorder) {
                    recorder.start(file, resultCallback);
                }
                return;
            }
        }
        // Reached when fetching is set or the deadline has passed; no recording is started.
        androidx.lifecycle.t0_2.t("原录音请求已撤销或考试时间已到。");
    }

    @Override
    public final e7.e0_2 getResultFlow() {
        // Delegates to getStateFlow, so asking for the result also cancels and releases any
        // recording.
        return getStateFlow();
    }

    @Override
    public final void saveRecording(File file, SentenceRecordingHandoff recording) {
        file.getClass();
    }

    /**
     * A recording in progress is stopped, or a finished one not yet claimed is taken, and its
     * result is kept in lastState. releaseRecorder runs whether or not anything was recording.
     */
    @Override
    public final void cancel() {
        AudioRecorder recorder = this.queue;
        boolean recording;
        synchronized (recorder) {
            recording = recorder.recorder != null || recorder.completedRecording != null;
        }
        if (recording) {
            StudyViewModel config = this.config;
            AudioRecorder queue = this.queue;
            CompletedAssessmentRecording result;
            synchronized (queue) {
                result = queue.stopRecording();
            }
            config.lastState = result;
        }
        this.queue.releaseRecorder();
    }

    @Override
    public final e7.e0_2 getStateFlow() {
        // cancel runs at once on the caller's thread, so the returned object is already complete:
        // X receives e6.l_2.a, or k0 receives the exception.
        e7.q_2 deferred = new e7.q_2();
        try {
            cancel();
            deferred.X(e6.l_2.a);
        } catch (Exception ex) {
            deferred.k0(ex);
        }
        return deferred;
    }

    @Override
    public final e7.q_2 recordAsync(File file, t6.l_2 progressCallback) {
        file.getClass();
        e7.q_2 deferred = new e7.q_2();
        try {
            startRecording(file, progressCallback);
            deferred.X(e6.l_2.a);
        } catch (Exception ex) {
            deferred.k0(ex);
        }
        return deferred;
    }

    @Override
    public final e7.q_2 getLevelFlow() {
        e7.q_2 deferred = new e7.q_2();
        try {
            deferred.X(stop());
        } catch (Exception ex) {
            deferred.k0(ex);
        }
        return deferred;
    }

    @Override
    public final boolean isRecording() {
        AudioRecorder queue = this.queue;
        synchronized (queue) {
            return queue.recorder != null;
        }
    }

    @Override
    public final CompletedAssessmentRecording stop() {
        // started is set before the lock is taken, so it stays true even if stopRecording throws.
        this.config.started.set(true);
        AudioRecorder queue = this.queue;
        synchronized (queue) {
            return queue.stopRecording();
        }
    }
}
