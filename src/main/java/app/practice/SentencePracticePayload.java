/*
 * Immutable value of nine fields, compared and hashed over all nine. The constructor rejects null
 * client ids; the other references are stored unchecked, yet equals calls methods on this object's
 * sessionId, state, fingerprint and raw, and hashCode on sessionId, so a null there throws later
 * rather than at construction.
 */
package app.practice;

import a2.Strings;
import u6.j_2;

public final class SentencePracticePayload {
    public final String sessionId;
    public final int revision;
    public final String state;
    public final int elapsedSeconds;
    public final String fingerprint;
    public final String clientSessionId;
    public final String clientInstanceId;
    public final String raw;
    public final int deviceReportedSeconds;

    public SentencePracticePayload(String sessionId, int revision, String state, int elapsedSeconds, String fingerprint, String clientSessionId, String clientInstanceId, String raw, int deviceReportedSeconds) {
        // getClass() on each client id throws NullPointerException for null, so an instance always
        // has both ids.
        clientSessionId.getClass();
        clientInstanceId.getClass();
        this.sessionId = sessionId;
        this.revision = revision;
        this.state = state;
        this.elapsedSeconds = elapsedSeconds;
        this.fingerprint = fingerprint;
        this.clientSessionId = clientSessionId;
        this.clientInstanceId = clientInstanceId;
        this.raw = raw;
        this.deviceReportedSeconds = deviceReportedSeconds;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true; otherwise every field must match, checked in declaration order
        // with && so the first mismatch stops the comparison. Client ids go through j_2.a, the
        // rest through equals or ==.
        if (this != object) {
            if (object instanceof SentencePracticePayload) {
                SentencePracticePayload other = (SentencePracticePayload)object;
                if (this.sessionId.equals(other.sessionId) && this.revision == other.revision && this.state.equals(other.state) && this.elapsedSeconds == other.elapsedSeconds && this.fingerprint.equals(other.fingerprint) && j_2.a(this.clientSessionId, other.clientSessionId) && j_2.a(this.clientInstanceId, other.clientInstanceId) && this.raw.equals(other.raw)) {
                    return this.deviceReportedSeconds == other.deviceReportedSeconds;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sessionHash = this.sessionId.hashCode();
        // sessionId starts the hash and each later field is folded in in declaration order, ending
        // with deviceReportedSeconds, so hashCode covers the same nine fields as equals.
        int partial = Strings.b(this.elapsedSeconds, Strings.c(Strings.b(this.revision, sessionHash * 31, 31), 31, this.state), 31);
        return Integer.hashCode(this.deviceReportedSeconds) + Strings.c(Strings.c(Strings.c(Strings.c(partial, 31, this.fingerprint), 31, this.clientSessionId), 31, this.clientInstanceId), 31, this.raw);
    }

    @Override
    public final String toString() {
        // Output lists the nine fields as name=value pairs in declaration order, raw included,
        // inside SentencePracticePayload( ... ).
        StringBuilder stringBuilder = new StringBuilder("SentencePracticePayload(sessionId=");
        stringBuilder.append(this.sessionId);
        stringBuilder.append(", revision=");
        stringBuilder.append(this.revision);
        stringBuilder.append(", state=");
        AppUtils.appendMixed(stringBuilder, this.state, ", elapsedSeconds=", this.elapsedSeconds, ", fingerprint=");
        Strings.x(stringBuilder, this.fingerprint, ", clientSessionId=", this.clientSessionId, ", clientInstanceId=");
        Strings.x(stringBuilder, this.clientInstanceId, ", raw=", this.raw, ", deviceReportedSeconds=");
        return AppUtils.appendLast(stringBuilder, this.deviceReportedSeconds, ")");
    }
}
