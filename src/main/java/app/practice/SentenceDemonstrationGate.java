/*
 * An immutable value pairing a sentence key and an optional token with a ResourceState phase;
 * equality and hashing cover all three fields, and the no-argument constructor gives a null key, a
 * null token and phase Required.
 */
package app.practice;

public final class SentenceDemonstrationGate {
    public final String sentenceKey;
    public final Long token;
    public final ResourceState phase;

    public SentenceDemonstrationGate(String sentenceKey, Long token, ResourceState phase) {
        this.sentenceKey = sentenceKey;
        this.token = token;
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceDemonstrationGate)) {
            return false;
        }
        SentenceDemonstrationGate other = (SentenceDemonstrationGate) obj;
        // Key and token are compared through u6.j_2.a, while phase is compared by reference.
        return u6.j_2.a(this.sentenceKey, other.sentenceKey) && u6.j_2.a(this.token, other.token) && this.phase == other.phase;
    }

    @Override
    public final int hashCode() {
        String key = this.sentenceKey;
        int hash = (key == null ? 0 : key.hashCode()) * 31;
        Long token = this.token;
        // phase must be non-null here; a null key or token adds 0, so the default gate hashes to
        // phase.hashCode() because (0*31 + 0)*31 is 0.
        return this.phase.hashCode() + ((hash + (token != null ? token.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SentenceDemonstrationGate(sentenceKey=" + this.sentenceKey + ", token=" + this.token + ", phase=" + this.phase + ")";
    }

    public SentenceDemonstrationGate() {
        this(null, null, ResourceState.Required);
    }
}
