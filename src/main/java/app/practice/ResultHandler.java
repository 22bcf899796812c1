/*
 * Completion callback for a SentenceRecorder session. Kind 1, chosen by passing the continuation
 * first, waits for the recorder's control job when the error is null or a RequestException. Kind 0
 * then records the outcome in the recorder and in the shared failures map before calling X or k0
 * on the continuation.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultHandler implements Function1 {

    public final int kind;

    public final SentenceRecorder owner;

    public final e7.q_2 continuation;

    public ResultHandler(SentenceRecorder owner, e7.q_2 continuation) {
        this.kind = 0;
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SentenceRecorder recorder = this.owner;
                long id = recorder.id;
                Throwable th = (Throwable) obj;
                // Keys are boxed Longs in both put and remove, so the id recorded on a failure is
                // the one cleared on a success.
                ConcurrentHashMap failures = SentenceRecorder.failures;
                e7.q_2 deferred = this.continuation;
                if (th == null) {
                    recorder.keepFailures.set(false);
                    failures.remove(Long.valueOf(id));
                    recorder.currentSession.set(null);
                    deferred.X(Unit.INSTANCE);
                } else {
                    recorder.keepFailures.set(true);
                    failures.put(id, th);
                    deferred.k0(th);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) obj;
                e7.q_2 deferred = this.continuation;
                // Any other Throwable goes straight to k0, without waiting for the control job or
                // touching failures.
                if (th == null || (th instanceof RequestException)) {
                    // Finish once the recorder's session job completes.
                    SentenceRecorder recorder = this.owner;
                    recorder.sessionQueue.getOrCreateControlJob().invokeOnCompletion(new ResultHandler(recorder, deferred));
                } else {
                    deferred.k0(th);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ResultHandler(e7.q_2 continuation, SentenceRecorder owner) {
        this.kind = 1;
        this.continuation = continuation;
        this.owner = owner;
    }
}
