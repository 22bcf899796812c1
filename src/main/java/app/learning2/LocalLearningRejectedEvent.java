/*
 * Records one event by event id, SHA-256 string and reason text, with value equality over all
 * three fields.
 */
package app.learning2;

import a2.Strings;

public final class LocalLearningRejectedEvent {
    public final String eventId;
    public final String eventSha256;
    public final String reason;

    public LocalLearningRejectedEvent(String str, String str2, String str3) {
        this.eventId = str;
        this.eventSha256 = str2;
        this.reason = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalLearningRejectedEvent)) {
            return false;
        }
        LocalLearningRejectedEvent localLearningRejectedEvent = (LocalLearningRejectedEvent) obj;
        // All three strings must be non-null, and matching is exact and case-sensitive. The same
        // digest written once in upper case and once in lower case yields two unequal events.
        return this.eventId.equals(localLearningRejectedEvent.eventId) && this.eventSha256.equals(localLearningRejectedEvent.eventSha256) && this.reason.equals(localLearningRejectedEvent.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + Strings.c(this.eventId.hashCode() * 31, 31, this.eventSha256);
    }

    @Override
    public final String toString() {
        return Strings.p(Strings.s("LocalLearningRejectedEvent(eventId=", this.eventId, ", eventSha256=", this.eventSha256, ", reason="), this.reason, ")");
    }
}
