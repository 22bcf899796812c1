/*
 * Declares the recording contract: state, result and level flows, starting a recording into a file
 * directly or through recordAsync with a callback, and ending it with stop, cancel or
 * saveRecording.
 */
package app.practice;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public interface Recorder {
    e7.e0_2 getStateFlow();

    e7.e0_2 getResultFlow();

    e7.q_2 getLevelFlow();

    void cancel() throws InterruptedException, ExecutionException, TimeoutException;

    boolean isRecording();

    void saveRecording(File file, SentenceRecordingHandoff recordingHandoff);

    e7.q_2 recordAsync(File file, t6.l_2 callback);

    void startRecording(File file, t6.l_2 callback) throws IOException;

    CompletedAssessmentRecording stop() throws InterruptedException, ExecutionException, TimeoutException;
}
