/*
 * A callback that takes a key string, writes a failure entry for a fixed type, id and payload
 * through ReceiptStore.saveFailure, and hands either the written object or a wrapped error to the
 * continuation.
 */
package app.practice;

import org.json.JSONObject;

public final class OutboxWriteTask implements t6.l_2 {
    public final ReceiptStore repository;
    public final String entryType;
    public final String entryId;
    public final JSONObject payload;
    public final e7.l_2 continuation;

    public OutboxWriteTask(ReceiptStore outboxRepository, String entryType, String entryId, JSONObject payload, e7.l_2 continuation) {
        this.repository = outboxRepository;
        this.entryType = entryType;
        this.entryId = entryId;
        this.payload = payload;
        this.continuation = continuation;
    }

    @Override
    public final Object g(Object obj) {
        String key = (String) obj;
        e7.l_2 continuation = this.continuation;
        try {
            ReceiptStore outboxRepository = this.repository;
            // saveFailure gets the value of ReceiptStore.entryKey for the key, not the raw key.
            JSONObject written = outboxRepository.saveFailure(this.entryType, this.entryId, ReceiptStore.entryKey(outboxRepository, key), this.payload);
            if (continuation.z()) {
                continuation.l(written);
            }
        } catch (Exception e) {
            if (continuation.z()) {
                // Any exception becomes a new DirectOperationException tagged "outbox_write", so
                // the original cause is not passed on; l is called only when z() returns true.
                DirectOperationException failure = new DirectOperationException("outbox_write");
                continuation.l(new e6.g_2(failure));
            }
        }
        return e6.l_2.a;
    }
}
