/*
 * Cleans a CleanedAggregate through ReceiptStore, logs pass or fail to the speech debug log, saves
 * a succeeded result to the outbox and resumes the waiting CancellableResult with the saved JSON.
 * Any failure in cleaning or saving becomes a failure record from store.saveFailure. Its reason is
 * "no_speech" when the error is a DirectOperationException carrying that operation code, and
 * "protocol_error" otherwise. If writing that record also throws, the result is resumed with an
 * error that wraps a DirectOperationException coded "outbox_write". Each resume first checks
 * result.isActive(), so a result that is no longer active is left alone.
 */
package app.practice;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Set;
import org.json.JSONObject;
import tasks.CancellableResult;

/**
 * All six fields are fixed at construction and only read inside invoke; the handler keeps no other
 * state between calls.
 */
public final class AggregateCleanResultHandler implements Function1 {
    public final ReceiptStore store;
    public final SpeechDebugLog phoneLog;
    public final String session;
    public final String utterance;
    public final JSONObject request;
    public final CancellableResult result;

    public AggregateCleanResultHandler(ReceiptStore store, SpeechDebugLog phoneLog, String session, String utterance,
            JSONObject request, CancellableResult result) {
        this.store = store;
        this.phoneLog = phoneLog;
        this.session = session;
        this.utterance = utterance;
        this.request = request;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        CleanedAggregate aggregate = (CleanedAggregate) obj;
        JSONObject request = this.request;
        String utterance = this.utterance;
        String session = this.session;
        SpeechDebugLog phoneLog = this.phoneLog;
        ReceiptStore store = this.store;
        CancellableResult result = this.result;
        // A null aggregate throws NullPointerException here, before anything is cleaned, logged or
        // saved.
        aggregate.getClass();
        // Stays null until the outer catch picks a failure reason.
        String reason = null;
        try {
            JSONObject cleaned;
            try {
                // cleanAggregate is static and takes the store explicitly; anything it throws goes
                // to the inner catch, not straight to the outer one.
                cleaned = ReceiptStore.cleanAggregate(store, aggregate);
                RecordingStage event = RecordingStage.AGGREGATE_CLEAN_PASS;
                Set events = SpeechDebugLog.FAILURE_REASONS;
                phoneLog.logPhaseReason(event, null);
            } catch (Exception cleanError) {
                RecordingStage event = RecordingStage.AGGREGATE_CLEAN_FAIL;
                DirectOperationException speechException;
                if (cleanError instanceof DirectOperationException) {
                    speechException = (DirectOperationException) cleanError;
                } else {
                    speechException = null;
                }
                String code;
                // Example: a DirectOperationException whose operation is "timeout" logs "timeout",
                // while any other exception type, or one with a null operation, logs "unknown".
                if (speechException == null || (code = speechException.operation) == null) {
                    code = "unknown";
                }
                phoneLog.logPhaseReason(event, code);
                // Rethrowing after logging passes the error to the outer catch, so a cleaning
                // failure also ends in a stored failure record.
                throw cleanError;
            }
            // The request is stamped with status "succeeded" and the cleaned JSON, and the caller
            // receives the saved object rather than cleaned; if this save throws, the pass event
            // has already been logged.
            JSONObject saved = store.outbox.saveResult(session, utterance, ReceiptStore.withStatus(request, "succeeded", cleaned, null));
            phoneLog.logPhaseReason(RecordingStage.RESULT_SAVED, null);
            if (result.isActive()) {
                result.resumeWith(saved);
            }
        } catch (Exception error) {
            // fall back to storing a failure record for this utterance
            try {
                DirectOperationException speechException;
                if (error instanceof DirectOperationException) {
                    speechException = (DirectOperationException) error;
                } else {
                    speechException = null;
                }
                // Only the operation code "no_speech" is kept as the reason; every other code, a
                // null code or an exception of another type maps to "protocol_error".
                if (speechException != null) {
                    String code = speechException.operation;
                    if (code != null) {
                        if (code.equals("no_speech")) {
                            reason = code;
                        }
                        if (reason == null) {
                            reason = "protocol_error";
                        }
                    } else {
                        reason = "protocol_error";
                    }
                } else {
                    reason = "protocol_error";
                }
                // The failure record is stored against the same session and utterance and carries
                // the original request alongside the reason.
                JSONObject failure = store.saveFailure(session, utterance, reason, request);
                if (result.isActive()) {
                    result.resumeWith(failure);
                }
            } catch (Exception writeError) {
                // When even the failure record cannot be written, the caller gets a e6.g_2
                // carrying the code "outbox_write".
                if (result.isActive()) {
                    DirectOperationException outboxError = new DirectOperationException("outbox_write");
                    result.resumeWith(new e6.g_2(outboxError));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
