/*
 * Task run through a() to perform one of two reads on a BroadSyncStore for a wire record. Kind 0
 * loads and validates the stored "ack1" receipt. Any other kind returns loadState, which is what
 * readState uses, via kind 1 under runLocked.
 */
package app.broad;

import java.nio.file.Path;

public final class StoreAction implements t6.a_2 {
    public final int kind;
    public final BroadSyncStore store;
    public final WireRecord attempt;

    public StoreAction(final BroadSyncStore store, final WireRecord attempt, final int kind) {
        this.kind = kind;
        this.store = store;
        this.attempt = attempt;
    }

    @Override
    public final Object a() {
        final int kind = this.kind;
        final WireRecord attempt = this.attempt;
        final BroadSyncStore broadSyncStore = this.store;
        switch (kind) {
            default: {
                return broadSyncStore.loadState(attempt);
            }
            case 0: {
                // The wire record is verified against its stored copy before the receipt file is
                // even looked up.
                broadSyncStore.verifyAttempt(attempt);
                final Path resolveSibling = broadSyncStore.pathFor(attempt.attempt, "ack1");
                // When no receipt file exists, the result is null, not a failure.
                if (!BroadSyncStore.exists(resolveSibling)) {
                    return null;
                }
                // The file read is capped at 262144 bytes, tighter than the 1048576 parser limit.
                final w5.j_2 json = ReceiptCodec.parseJsonBounded(broadSyncStore.readBounded(resolveSibling, 262144), 1048576);
                // The keys must equal receiptFields exactly, so extra or missing keys are rejected.
                if (!json.d.keySet().equals(ReceiptCodec.receiptFields)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
                final BroadReceipt parseReceipt = ReceiptCodec.parseReceipt(json);
                // The parsed receipt must match this attempt before it is returned.
                ReceiptCodec.checkReceiptMatches(parseReceipt, attempt);
                return parseReceipt;
            }
        }
    }
}
