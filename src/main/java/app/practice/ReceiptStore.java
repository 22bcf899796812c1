package app.practice;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The speech-direct outbox with the uploads and record loads in flight, one job per key.
 */
public final class ReceiptStore {
    public final OutboxStore outbox;
    public final ConcurrentHashMap pendingUploads;
    public final ConcurrentHashMap pendingRecords;

    public ReceiptStore(OutboxStore outbox) {
        this.outbox = outbox;
        this.pendingUploads = new ConcurrentHashMap();
        this.pendingRecords = new ConcurrentHashMap();
    }
}
