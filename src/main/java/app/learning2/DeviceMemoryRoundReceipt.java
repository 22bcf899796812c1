/*
 * Immutable receipt identifying one device-memory round: the round and client instance ids, the
 * SHA-256 of the declaration, the server cursor and the SHA-256 of the last event. Equality,
 * hashing and the text form all cover these five fields, and each string is dereferenced directly,
 * so null strings make equals and hashCode throw.
 */
package app.learning2;

/** Coordinates of a device-memory round. */
public final class DeviceMemoryRoundReceipt {
    public final String roundId;
    public final String clientInstanceId;
    public final String declarationSha256;
    public final int serverCursor;
    public final String lastEventSha256;

    /**
     * serverCursor comes first in the parameter list, not in field order, so positional callers
     * must pass the int before the four strings.
     */
    public DeviceMemoryRoundReceipt(int serverCursor, String roundId, String clientInstanceId, String declarationSha256, String lastEventSha256) {
        this.roundId = roundId;
        this.clientInstanceId = clientInstanceId;
        this.declarationSha256 = declarationSha256;
        this.serverCursor = serverCursor;
        this.lastEventSha256 = lastEventSha256;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof DeviceMemoryRoundReceipt)) return false;
        DeviceMemoryRoundReceipt other = (DeviceMemoryRoundReceipt) value;
        return roundId.equals(other.roundId) && clientInstanceId.equals(other.clientInstanceId)
                && declarationSha256.equals(other.declarationSha256) && serverCursor == other.serverCursor
                && lastEventSha256.equals(other.lastEventSha256);
    }

    @Override
    public int hashCode() {
        // Starts the usual 31-multiplier chain with the first two fields combined at once; this
        // matches seeding with roundId and then folding in clientInstanceId.
        int result = 31 * roundId.hashCode() + clientInstanceId.hashCode();
        result = 31 * result + declarationSha256.hashCode();
        // The int cursor is added as is, so cursors 3 and 4 differ by exactly 1 at this step
        // before the last multiply.
        result = 31 * result + serverCursor;
        return 31 * result + lastEventSha256.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceMemoryRoundReceipt(roundId=" + roundId + ", clientInstanceId=" + clientInstanceId + ", declarationSha256=" + declarationSha256 + ", serverCursor=" + serverCursor + ", lastEventSha256=" + lastEventSha256 + ")";
    }
}
