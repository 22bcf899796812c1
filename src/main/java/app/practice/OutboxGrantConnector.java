/*
 * Moves one outbox entry from granted to connecting after checking that it belongs to the given
 * recording binding and grant. connectGrant holds the store's lock across the read, the check and
 * the write. Other code that locks the same object therefore sees either the old entry or the
 * updated one.
 */
package app.practice;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutboxGrantConnector {
    public final OutboxStore store;
    public final String ownerId;
    public final String entryType;

    public OutboxGrantConnector(OutboxStore outboxStore, String str, String str2) {
        this.store = outboxStore;
        this.ownerId = str;
        this.entryType = str2;
    }

    public final boolean connectGrant(RecordedBinding binding, String grantId) throws JSONException, DirectOperationException {
        Object obj = this.store.lock;
        OutboxStore outboxStore = this.store;
        String str = this.ownerId;
        String str2 = this.entryType;
        synchronized (obj) {
            JSONObject readEntry = outboxStore.readEntry(str, str2);
            if (readEntry == null) {
                // A missing entry for ownerId and entryType is treated as a caller error rather
                // than a false result.
                throw new IllegalArgumentException("Required value was null.");
            }
            JSONObject jSONObject = readEntry.getJSONObject("request");
            // All three identifiers must match. A mismatch throws DirectOperationException below,
            // and a missing JSON key throws JSONException.
            boolean z10 = jSONObject.getString("client_event_id").equals(binding.keyId) && jSONObject.getString("recording_sha256").equals(binding.sha256Hash) && readEntry.getString("grant_id").equals(grantId);
            if (z10) {
                if (readEntry.getString("state").equals("granted")) {
                    readEntry.put("state", "connecting");
                    outboxStore.writeEntry(str2, readEntry, null);
                    return true;
                }
                // A matching entry in any other state returns false without writing, so a repeat
                // call after success returns false.
                return false;
            }
            throw new DirectOperationException("outbox_binding");
        }
    }
}
