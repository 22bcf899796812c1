/*
 * Completes a deferred result when a recording step finishes; the Throwable argument is null on
 * success. The constructor chosen fixes kind: (result, session) gives 0, (session, result) gives 1
 * and (session, result, output) gives 2, so swapping arguments changes behaviour. Kind 2 sets
 * session.started on success and kind 1 reads that flag, so the two cooperate through the shared
 * FileBackedState.
 */
package app.practice;

public final class RecordingFinishHandler implements t6.l_2 {
    // Selects which completion callback this instance represents
    public final int kind;
    public final e7.q_2 result;
    public final FileBackedState session;

    public RecordingFinishHandler(e7.q_2 result, FileBackedState session) {
        this.kind = 0;
        this.result = result;
        this.session = session;
    }

    public RecordingFinishHandler(FileBackedState session, e7.q_2 result) {
        this.kind = 1;
        this.session = session;
        this.result = result;
    }

    public RecordingFinishHandler(FileBackedState file, e7.q_2 result, SentenceRecorder output) {
        this.kind = 2;
        this.session = file;
        this.result = result;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                e7.q_2 result = this.result;
                FileBackedState sessionState = this.session;
                // On success, result receives session.handle through X. When handle is null,
                // t0_2.o is called with the message and null is returned instead of e6.l_2.a.
                if (th == null) {
                    CompletedAssessmentRecording mutex = sessionState.handle;
                    if (mutex == null) {
                        androidx.lifecycle.t0_2.o("Required value was null.");
                        return null;
                    }
                    result.X(mutex);
                } else {
                    result.k0(th);
                }
                return e6.l_2.a;
            case 1:
                Throwable th2 = (Throwable) obj;
                FileBackedState sessionState2 = this.session;
                e7.q_2 result2 = this.result;
                // The handle is delivered only when there is no error and started is true; no
                // error with started false fails result with an IllegalStateException saying the
                // recording was cleaned, not saved.
                if (th2 == null && sessionState2.started.get()) {
                    CompletedAssessmentRecording mutex2 = sessionState2.handle;
                    if (mutex2 == null) {
                        androidx.lifecycle.t0_2.o("Required value was null.");
                        return null;
                    }
                    result2.X(mutex2);
                } else {
                    result2.k0(th2 == null ? new IllegalStateException("Original recording was cleaned, not saved") : th2);
                }
                return e6.l_2.a;
            default:
                Throwable th3 = (Throwable) obj;
                FileBackedState sessionState3 = this.session;
                e7.q_2 result3 = this.result;
                e6.l_2 unit = e6.l_2.a;
                if (th3 == null) {
                    sessionState3.started.set(true);
                    result3.X(unit);
                } else {
                    Throwable error = th3;
                    // The error is stored in failureRef and passed to currentState when it is
                    // present, before the output is fetched. Any exception from getOrCreateOutput
                    // or L fails result3 directly.
                    sessionState3.failureRef.set(error);
                    e7.q_2 completableDeferred = sessionState3.currentState;
                    if (completableDeferred != null) {
                        completableDeferred.k0(error);
                    }
                    try {
                        e7.e0_2 opStateBool = SentenceRecorder.getOrCreateOutput(sessionState3, true);
                        ResultCallback callback = new ResultCallback(result3, 0);
                        ((e7.j1_2) opStateBool).L(callback);
                    } catch (Exception e) {
                        Throwable error2 = e;
                        result3.k0(error2);
                    }
                }
                return unit;
        }
    }
}
