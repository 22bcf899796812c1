/*
 * Immutable queued request made of the account, an event id, the endpoint, a JSON payload, the
 * creation time, an attempt count, an HTTP method and an optional package publication id. A
 * seven-argument constructor picks the method and publication id from a mask, starts attempts at
 * 0, and delegates to the full one. ownerId and publication are copies of accountId and
 * packagePublicationId, so equality and hashing check only the eight original fields.
 */
package app.learning2;

import a2.Strings;
import org.json.JSONObject;
import app.practice.AppUtils;
import util.Equality;

public final class PendingEvent {
    public final String accountId;
    public final String eventId;
    public final String endpoint;
    public final JSONObject payload;
    public final long createdAt;
    public final int attempts;
    public final HttpMethod method;
    public final String packagePublicationId;
    public final String ownerId;
    public final String publication;

    // Bit 0x40 of defaultsMask selects POST instead of PUT; bit 0x80 drops packagePublicationId.
    public PendingEvent(String accountId, String eventId, String endpoint, JSONObject payload, long createdAt, String packagePublicationId, int defaultsMask) {
        // Mask 0 gives PUT and keeps the id, mask 64 gives POST, and mask 192 gives POST with a
        // null id. This constructor never yields PATCH.
        this(accountId, eventId, endpoint, payload, createdAt, 0, (defaultsMask & 64) != 0 ? HttpMethod.POST : HttpMethod.PUT, (defaultsMask & 128) != 0 ? null : packagePublicationId);
    }

    public PendingEvent(String accountId, String eventId, String endpoint, JSONObject payload, long createdAt, int attempts, HttpMethod method, String packagePublicationId) {
        this.accountId = accountId;
        this.eventId = eventId;
        this.endpoint = endpoint;
        this.payload = payload;
        this.createdAt = createdAt;
        this.attempts = attempts;
        this.method = method;
        this.packagePublicationId = packagePublicationId;
        // Set from the same arguments as accountId and packagePublicationId, so they always mirror
        // those two fields.
        this.ownerId = accountId;
        this.publication = packagePublicationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingEvent)) {
            return false;
        }
        PendingEvent pendingEvent = (PendingEvent) obj;
        if (!Equality.areEqual(this.accountId, pendingEvent.accountId)) {
            return false;
        }
        if (!Equality.areEqual(this.eventId, pendingEvent.eventId)) {
            return false;
        }
        if (!Equality.areEqual(this.endpoint, pendingEvent.endpoint)) {
            return false;
        }
        // org.json's JSONObject keeps Object's equals, so two separately built but identical
        // payloads do not match here.
        if (!Equality.areEqual(this.payload, pendingEvent.payload)) {
            return false;
        }
        if (this.createdAt != pendingEvent.createdAt) {
            return false;
        }
        if (this.attempts != pendingEvent.attempts) {
            return false;
        }
        if (this.method != pendingEvent.method) {
            return false;
        }
        if (!Equality.areEqual(this.packagePublicationId, pendingEvent.packagePublicationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // accountId, payload and method are read directly in this method, so hashing needs them
        // non-null.
        int hash = Strings.addStringHash(Strings.addStringHash(this.accountId.hashCode() * 31, 31, this.eventId), 31, this.endpoint);
        hash = AppUtils.addLongHash((this.payload.hashCode() + hash) * 31, 31, this.createdAt);
        hash = Strings.addIntHash(this.attempts, hash, 31);
        // An enum's hashCode is its identity hash, so this value differs between runs and should
        // not be persisted.
        hash = (this.method.hashCode() + hash) * 31;
        return hash + (this.packagePublicationId == null ? 0 : this.packagePublicationId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.builderOf("PendingEvent(accountId=", this.accountId, ", eventId=", this.eventId, ", endpoint=");
        sb.append(this.endpoint);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", packagePublicationId=");
        sb.append(this.packagePublicationId);
        sb.append(")");
        return sb.toString();
    }
}
