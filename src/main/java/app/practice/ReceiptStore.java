package app.practice;

import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import org.json.JSONException;
import org.json.JSONObject;
import util.Equality;

/**
 * The speech-direct outbox with the uploads and record loads in flight, one job per key.
 */
public final class ReceiptStore {
    public final OutboxStore outbox;
    public final ConcurrentHashMap pendingUploads;
    public final ConcurrentHashMap<String, Deferred<JSONObject>> pendingRecords;

    public ReceiptStore(OutboxStore outbox) {
        this.outbox = outbox;
        this.pendingUploads = new ConcurrentHashMap();
        this.pendingRecords = new ConcurrentHashMap();
    }

    // SubmitAnswer's parts of the outbox. One lock per row key, held across a send; the scope the row jobs
    // run in (they outlive the screen that started them); the clock a grant's issue time is read from.
    public final ConcurrentHashMap<String, Mutex> jobs = new ConcurrentHashMap<>();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    // The view model's speech client ends with the model (SessionTask mode 2): the row jobs still running in
    // its scope are cancelled.
    public final void close() {
        CoroutineScopeKt.cancel(scope, null);
    }

    public final long clock() {
        return System.currentTimeMillis();
    }

    /**
     * A stored row answers only the same event of the same recording: its request must carry the
     * identity fields of the new request and the same recording digest.
     */
    public final void bindAppVersion(JSONObject entry, JSONObject request, String recordingSha256) throws JSONException, DirectOperationException {
        JSONObject stored = entry.getJSONObject("request");
        for (String field : new String[]{"subject_type", "subject_id", "item_id", "client_instance_id", "client_event_id"}) {
            if (!Equality.areEqual(stored.getString(field), request.getString(field))) {
                throw new DirectOperationException("outbox_binding");
            }
        }
        if (!Equality.areEqual(stored.getString("recording_sha256"), recordingSha256)) {
            throw new DirectOperationException("outbox_binding");
        }
    }

    /**
     * What a caller gets from a row: a copy of the assessment's answer receipt, or of the saved
     * result (null while none is saved).
     */
    public final JSONObject toResult(JSONObject entry, boolean assessment) throws JSONException, DirectOperationException {
        if (assessment) {
            JSONObject receipt = entry.optJSONObject("assessment_answer");
            if (receipt == null) {
                throw new DirectOperationException("exam_receipt_missing");
            }
            return new JSONObject(receipt.toString());
        }
        JSONObject result = entry.optJSONObject("result_payload");
        return result == null ? null : new JSONObject(result.toString());
    }

    // Reads the saved take the direct transport sends.
    public final RecordedPcmStore pcmStore = new RecordedPcmStore();

    // The row's result as saveResult takes it. It carries the grant's binding and voice so
    // the outbox can check it belongs to the granted row; the status, the cleaned result and the
    // failure reason go with it.
    public static JSONObject withStatus(JSONObject entry, String status, JSONObject result, String reason) throws JSONException {
        return new JSONObject()
            .put("grant_id", entry.getString("grant_id"))
            .put("voice_id", entry.getString("voice_id"))
            .put("binding_sha256", entry.getString("binding_sha256"))
            .put("status", status)
            .put("result", result == null ? JSONObject.NULL : new JSONObject(result.toString()))
            .put("reason", reason == null ? JSONObject.NULL : reason);
    }

    /**
     * Saves the failure the row's run ended with as its result and returns the stored row.
     */
    public final JSONObject saveFailure(String accountId, String key, String reason, JSONObject entry) throws JSONException {
        return this.outbox.saveResult(accountId, key, withStatus(entry, "failed", null, reason));
    }

    // transport: the reason a failed run's row is saved with (OutboxWriteTask), as SpeechDebugLog names reasons: a code
    // outside FAILURE_REASONS is kept as "unknown".
    public static String entryKey(ReceiptStore store, String reason) {
        return reason != null && SpeechDebugLog.FAILURE_REASONS.contains(reason) ? reason : "unknown";
    }

    // The scorer's final result as AggregateCleanResultHandler saves it for the row (withStatus "succeeded"): a
    // copy, so the saved row never shares the transport's object; a result that heard no speech (no_speech true, as
    // evaluations carry it) fails with that code, which the handler keeps as the failure reason.
    public static JSONObject cleanAggregate(ReceiptStore store, CleanedAggregate aggregate) throws JSONException, DirectOperationException {
        JSONObject result = new JSONObject(aggregate.result.toString());
        if (result.optBoolean("no_speech")) {
            throw new DirectOperationException("no_speech");
        }
        return result;
    }
}
