/*
 * Records one answer event for a slot as an immutable value. It holds the event and slot ids, the
 * ResponseOutcome, the chosen option id, an ordinal and the milliseconds consumed. Equality and
 * the hash cover all six fields.
 */
package app.broad;

import a2.Strings;
import u6.j_2;

public final class BroadAnswerEvent {
    public final String eventId;
    public final String slotId;
    public final ResponseOutcome state;
    /**
     * May be null, and hashCode maps a null optionId to 0.
     */
    public final String optionId;
    public final int ordinal;
    public final long consumedMillis;

    public BroadAnswerEvent(String eventId, String slotId, ResponseOutcome state, String optionId, int ordinal, long consumedMillis) {
        this.eventId = eventId;
        this.slotId = slotId;
        this.state = state;
        this.optionId = optionId;
        this.ordinal = ordinal;
        this.consumedMillis = consumedMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadAnswerEvent)) {
            return false;
        }
        BroadAnswerEvent other = (BroadAnswerEvent) obj;
        // state is compared by identity. eventId and slotId are dereferenced and must be non-null,
        // while optionId goes through j_2.a.
        return this.eventId.equals(other.eventId) && this.slotId.equals(other.slotId) && this.state == other.state && j_2.a(this.optionId, other.optionId) && this.ordinal == other.ordinal && this.consumedMillis == other.consumedMillis;
    }

    @Override
    public int hashCode() {
        int hash = Strings.combineHashString(this.eventId.hashCode() * 31, 31, this.slotId);
        String optionId = this.optionId;
        // Folds the state hash and then optionId's hash (0 when null) between slotId and ordinal,
        // then adds consumedMillis' hash last without a further multiply.
        return Long.hashCode(this.consumedMillis) + Strings.combineHashInt(this.ordinal, (((this.state.hashCode() + hash) * 31) + (optionId == null ? 0 : optionId.hashCode())) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BroadAnswerEvent(eventId=");
        sb.append(this.eventId);
        sb.append(", slotId=");
        sb.append(this.slotId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", optionId=");
        sb.append(this.optionId);
        sb.append(", ordinal=");
        sb.append(this.ordinal);
        sb.append(", consumedMillis=");
        sb.append(this.consumedMillis);
        sb.append(")");
        return sb.toString();
    }
}
