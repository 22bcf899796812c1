/*
 * Records the server's acknowledgement of one local learning event: its id and SHA-256, status,
 * server cursor, receipt JSON and acknowledgement time. equals, hashCode and toString use all six
 * fields.
 */
package app.learning2;

import org.json.JSONObject;

import app.practice.AppUtils;
import a2.Strings;

public final class LocalLearningAcknowledgement {

    public final String eventId;

    public final String eventSha256;

    public final String status;

    public final int serverCursor;

    public final JSONObject receipt;

    public final long acknowledgedAt;

    public LocalLearningAcknowledgement(String eventId, String eventSha256, String status, int serverCursor, JSONObject receipt, long acknowledgedAt) {
        // Only status is null-checked; eventId, eventSha256 and receipt have methods called on
        // them in equals and hashCode, so they must be non-null too.
        status.getClass();
        this.eventId = eventId;
        this.eventSha256 = eventSha256;
        this.status = status;
        this.serverCursor = serverCursor;
        this.receipt = receipt;
        this.acknowledgedAt = acknowledgedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LocalLearningAcknowledgement) {
            LocalLearningAcknowledgement localLearningAcknowledgement = (LocalLearningAcknowledgement) obj;
            // status goes through u6.j_2.a while the other strings and receipt call equals on this
            // object's values; the cursor and the time compare as primitives.
            if (this.eventId.equals(localLearningAcknowledgement.eventId) && this.eventSha256.equals(localLearningAcknowledgement.eventSha256) && u6.j_2.a(this.status, localLearningAcknowledgement.status) && this.serverCursor == localLearningAcknowledgement.serverCursor && this.receipt.equals(localLearningAcknowledgement.receipt) && this.acknowledgedAt == localLearningAcknowledgement.acknowledgedAt) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds eventId, eventSha256, status and serverCursor with 31, adds the receipt's hash and
        // multiplies again, then adds the time's Long.hashCode last.
        return Long.hashCode(this.acknowledgedAt) + ((this.receipt.hashCode() + Strings.mixIntHash(this.serverCursor, Strings.mixHash(Strings.mixHash(this.eventId.hashCode() * 31, 31, this.eventSha256), 31, this.status), 31)) * 31);
    }

    public final String toString() {
        StringBuilder s = Strings.startBuilder("LocalLearningAcknowledgement(eventId=", this.eventId, ", eventSha256=", this.eventSha256, ", status=");
        AppUtils.appendMixed(s, this.status, ", serverCursor=", this.serverCursor, ", receipt=");
        s.append(this.receipt);
        s.append(", acknowledgedAt=");
        s.append(this.acknowledgedAt);
        s.append(")");
        return s.toString();
    }
}
