/*
 * Holds the state of one owner's file-backed work. The directory, Recorder writer,
 * SentenceRecordingHandoff reader and optional listener are fixed at construction. The started,
 * stopped and cancelled flags and the failure reference are atomics. The pendingState,
 * currentState and state fields are volatile, so writes to them are visible to other threads.
 */
package app.practice;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FileBackedState {
    public CompletedAssessmentRecording handle;
    public boolean closed;
    public volatile e7.e0_2 pendingState;
    public e7.e0_2 nextState;
    public volatile e7.q_2 currentState;
    public final long ownerId;
    public final File directory;
    public final Recorder writer;
    public final SentenceRecordingHandoff reader;
    public final t6.l_2 listener;
    public final AtomicBoolean started;
    public final AtomicBoolean stopped;
    public final AtomicBoolean cancelled;
    public final AtomicReference failureRef;
    public volatile e7.q_2 state;

    public FileBackedState(long ownerId, File directory, Recorder writer, SentenceRecordingHandoff reader, t6.l_2 listener) {
        // The directory, writer and reader must be non-null or construction throws
        // NullPointerException. The listener is not checked.
        directory.getClass();
        writer.getClass();
        reader.getClass();
        this.ownerId = ownerId;
        this.directory = directory;
        this.writer = writer;
        this.reader = reader;
        this.listener = listener;
        this.started = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.failureRef = new AtomicReference();
        // Each instance starts with all three flags false, no stored failure and a fresh e7.q_2
        // state. The handle, pendingState, nextState and currentState fields start null.
        this.state = new e7.q_2();
    }
}
