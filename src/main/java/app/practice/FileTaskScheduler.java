/*
 * A Recorder that sends every call to one shared AudioRecorder and holds that engine's monitor
 * around start, stop and the running check. The e7-typed methods run one synchronous step and then
 * return a fresh e7.q_2. The outcome is passed to X, or a caught exception is passed to k0, so
 * callers get a returned object rather than a thrown error.
 */
package app.practice;

import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileTaskScheduler implements Recorder {

    /**
     * One engine exists per scheduler, built with the constant 90000L. Every method below goes
     * through this engine.
     */
    public final AudioRecorder engine = new AudioRecorder(90000L, new p0.b1_2(12));

    @Override
    public final void startRecording(File file, t6.l_2 j_) throws IOException {
        // getClass throws NullPointerException when file is null, before the engine is touched.
        file.getClass();
        AudioRecorder audioRecorder = this.engine;
        synchronized (audioRecorder) {
            audioRecorder.start(file, j_);
        }
    }

    @Override
    public final e7.e0_2 getResultFlow() {
        // Delegates to getStateFlow, so asking for the result flow also cancels the engine.
        return getStateFlow();
    }

    @Override
    public final void saveRecording(File file, SentenceRecordingHandoff sentenceRecordingHandoff) {
        file.getClass();
    }

    @Override
    public final void cancel() {
        this.engine.releaseRecorder();
    }

    @Override
    public final e7.e0_2 getStateFlow() {
        e7.q_2 op = new e7.q_2();
        try {
            // Releases the engine's recorder before returning, then hands Unit to X. If the
            // release throws, the exception goes to k0 instead.
            cancel();
            op.X(Unit.INSTANCE);
            return op;
        } catch (Exception e) {
            op.k0(e);
            return op;
        }
    }

    @Override
    public final e7.q_2 recordAsync(File file, t6.l_2 callback) {
        file.getClass();
        e7.q_2 op = new e7.q_2();
        try {
            startRecording(file, callback);
            op.X(Unit.INSTANCE);
            return op;
        } catch (Exception e) {
            op.k0(e);
            return op;
        }
    }

    @Override
    public final e7.q_2 getLevelFlow() {
        e7.q_2 op = new e7.q_2();
        try {
            // Stops the engine and hands the finished recording to X, so a stop failure is
            // reported through k0.
            op.X(stop());
            return op;
        } catch (Exception e) {
            op.k0(e);
            return op;
        }
    }

    @Override
    public final boolean isRecording() {
        AudioRecorder audioRecorder = this.engine;
        boolean recording;
        synchronized (audioRecorder) {
            // Reports true whenever the engine currently holds a recorder object, read under the
            // same monitor that start and stop use.
            recording = audioRecorder.recorder != null;
        }
        return recording;
    }

    @Override
    public final CompletedAssessmentRecording stop() {
        AudioRecorder audioRecorder = this.engine;
        CompletedAssessmentRecording recording;
        synchronized (audioRecorder) {
            recording = audioRecorder.stopRecording();
        }
        return recording;
    }
}
