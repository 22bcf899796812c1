/*
 * Immutable value for one learning event of an account. It carries plan, event and question ids,
 * an ordinal, the event's own hash and the previous event's hash, a JSON payload, a creation time
 * and an attempt count. equals, hashCode and toString each cover all ten fields.
 */
package app.learning2;

import org.json.JSONObject;

import app.practice.AppUtils;
import u6.j_2;

public final class LearningEvent {
    public final String accountId;
    public final String eventId;
    public final String eventSha256;
    public final int ordinal;
    public final String planId;
    public final String previousEventSha256;
    public final JSONObject payload;
    public final String questionInstanceId;
    public final long createdAt;
    public final int attempts;

    /**
     * Only accountId is null-checked. equals calls methods on planId, eventId, questionInstanceId,
     * eventSha256 and payload, so those must be non-null as well, while previousEventSha256 may be
     * null.
     */
    public LearningEvent(String accountId, String planId, String eventId, int ordinal, String questionInstanceId, String eventSha256, String previousEventSha256, JSONObject payload, long createdAt, int attempts) {
        accountId.getClass();
        this.accountId = accountId;
        this.planId = planId;
        this.eventId = eventId;
        this.ordinal = ordinal;
        this.questionInstanceId = questionInstanceId;
        this.eventSha256 = eventSha256;
        this.previousEventSha256 = previousEventSha256;
        this.payload = payload;
        this.createdAt = createdAt;
        this.attempts = attempts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // payload is compared with JSONObject.equals, which org.json does not override. Two events
        // with the same JSON text are therefore equal only when they share the same payload
        // object.
        return (obj instanceof LearningEvent) && j_2.a(this.accountId, ((LearningEvent) obj).accountId) && this.planId.equals(((LearningEvent) obj).planId) && this.eventId.equals(((LearningEvent) obj).eventId) && this.ordinal == ((LearningEvent) obj).ordinal && this.questionInstanceId.equals(((LearningEvent) obj).questionInstanceId) && this.eventSha256.equals(((LearningEvent) obj).eventSha256) && j_2.a(this.previousEventSha256, ((LearningEvent) obj).previousEventSha256) && this.payload.equals(((LearningEvent) obj).payload) && this.createdAt == ((LearningEvent) obj).createdAt && this.attempts == ((LearningEvent) obj).attempts;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them. A null previousEventSha256
        // contributes 0, and attempts' hash is added last without a further multiply by 31.
        int hash = a2.a_2.c(a2.a_2.c(this.accountId.hashCode() * 31, 31, this.planId), 31, this.eventId);
        int hash2 = a2.a_2.c(a2.a_2.c(a2.a_2.b(this.ordinal, hash, 31), 31, this.questionInstanceId), 31, this.eventSha256);
        String previous = this.previousEventSha256;
        int hash3 = (hash2 + (previous == null ? 0 : previous.hashCode())) * 31;
        int hash4 = AppUtils.hashLong((this.payload.hashCode() + hash3) * 31, 31, this.createdAt);
        return Integer.hashCode(this.attempts) + hash4;
    }

    @Override
    public final String toString() {
        // Prints each field as name=value under the label LocalLearningEvent; the payload appears
        // as its JSON text.
        StringBuilder builder = a2.a_2.s("LocalLearningEvent(accountId=", this.accountId, ", planId=", this.planId, ", eventId=");
        AppUtils.appendStringAndInt(builder, this.eventId, ", ordinal=", this.ordinal, ", questionInstanceId=");
        a2.a_2.x(builder, this.questionInstanceId, ", eventSha256=", this.eventSha256, ", previousEventSha256=");
        return builder.append(this.previousEventSha256).append(", payload=").append(this.payload).append(", createdAt=").append(this.createdAt).append(", attempts=")
                .append(this.attempts).append(")").toString();
    }
}
