/*
 * Immutable five-part key matching results by index, round, optional session, recording version
 * and speech version. equals checks the fields in that order and stops at the first mismatch.
 */
package app.practice;

import a2.Strings;

public final class ResultProjectionKey {
    public final int index;
    public final String round;
    public final String session;
    public final int recordingVersion;
    public final int speechVersion;

    /**
     * Parameters arrive as index, recordingVersion, speechVersion, round, session, which differs
     * from the field order. Only round is null-checked, through getClass(); session may be null.
     */
    public ResultProjectionKey(int index, int recordingVersion, int speechVersion, String round, String session) {
        round.getClass();
        this.index = index;
        this.round = round;
        this.session = session;
        this.recordingVersion = recordingVersion;
        this.speechVersion = speechVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultProjectionKey)) {
            return false;
        }
        ResultProjectionKey resultProjectionKey = (ResultProjectionKey) obj;
        if (this.index != resultProjectionKey.index) {
            return false;
        }
        if (!u6.j_2.a(this.round, resultProjectionKey.round)) {
            return false;
        }
        if (!u6.j_2.a(this.session, resultProjectionKey.session)) {
            return false;
        }
        if (this.recordingVersion != resultProjectionKey.recordingVersion) {
            return false;
        }
        if (this.speechVersion != resultProjectionKey.speechVersion) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so index 3 seeds 93. round and session follow (a
        // null session adds 0), then recordingVersion, and speechVersion is added unmultiplied at
        // the end.
        int c = Strings.combineHashString(Integer.hashCode(this.index) * 31, 31, this.round);
        String str = this.session;
        return Integer.hashCode(this.speechVersion) + Strings.combineHashInt(this.recordingVersion, (c + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResultProjectionKey(index=");
        sb.append(this.index);
        sb.append(", round=");
        sb.append(this.round);
        sb.append(", session=");
        // The helpers receive the remaining parts in output order: session, the recordingVersion
        // label and value, the speechVersion label, then the value and the closing parenthesis.
        AppUtils.appendParts(sb, this.session, ", recordingVersion=", this.recordingVersion, ", speechVersion=");
        return AppUtils.appendAndClose(sb, this.speechVersion, ")");
    }
}
