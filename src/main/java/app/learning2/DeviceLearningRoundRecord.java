/*
 * Stores one learning round for an account: the round's declaration JSON with a sha256 string, a
 * snapshot JSON, and two int positions, cursor and acknowledgedCursor. Values are set once in the
 * constructor and compared and hashed field by field.
 */
package app.learning2;

import org.json.JSONObject;
import u6.j_2;

public final class DeviceLearningRoundRecord {

    public final String accountId;
    public final String roundId;
    /**
     * org.json's JSONObject keeps the equals and hashCode inherited from Object. declaration and
     * snapshot therefore count by identity, so two records built from separately parsed but
     * identical JSON are unequal.
     */
    public final JSONObject declaration;
    public final String declarationSha256;
    public final JSONObject snapshot;
    public final int cursor;
    public final int acknowledgedCursor;

    public DeviceLearningRoundRecord(String accountId, String roundId, JSONObject declaration,
                                     String declarationSha256, JSONObject snapshot, int cursor,
                                     int acknowledgedCursor) {
        this.accountId = accountId;
        this.roundId = roundId;
        this.declaration = declaration;
        this.declarationSha256 = declarationSha256;
        this.snapshot = snapshot;
        this.cursor = cursor;
        this.acknowledgedCursor = acknowledgedCursor;
    }

    public String toString() {
        return "DeviceLearningRoundRecord(accountId=" + this.accountId + ", roundId=" + this.roundId + ", declaration=" + this.declaration + ", declarationSha256=" + this.declarationSha256 + ", snapshot=" + this.snapshot + ", cursor=" + this.cursor + ", acknowledgedCursor=" + this.acknowledgedCursor + ')';
    }

    public int hashCode() {
        // All five reference fields are dereferenced, so none may be null. The cursors come last,
        // so records differing only in acknowledgedCursor by 1 hash 1 apart.
        int hash = ((this.accountId.hashCode() * 31) + this.roundId.hashCode()) * 31;
        hash = hash + this.declaration.hashCode();
        hash = (hash * 31) + this.declarationSha256.hashCode();
        hash = (hash * 31) + this.snapshot.hashCode();
        hash = (hash * 31) + Integer.hashCode(this.cursor);
        return (hash * 31) + Integer.hashCode(this.acknowledgedCursor);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLearningRoundRecord)) {
            return false;
        }
        DeviceLearningRoundRecord declarationRecord = (DeviceLearningRoundRecord) obj;
        // declarationSha256 is compared as a string only and is not checked against declaration
        // here.
        return j_2.a(this.accountId, declarationRecord.accountId)
                && j_2.a(this.roundId, declarationRecord.roundId)
                && this.declaration.equals(declarationRecord.declaration)
                && j_2.a(this.declarationSha256, declarationRecord.declarationSha256)
                && this.snapshot.equals(declarationRecord.snapshot)
                && this.cursor == declarationRecord.cursor
                && this.acknowledgedCursor == declarationRecord.acknowledgedCursor;
    }
}
