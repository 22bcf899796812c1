/*
 * A value pairing a SentencePracticeIdentity with its list of sentences, compared, hashed and
 * printed by both fields.
 */
package app.practice;

import java.util.ArrayList;

public final class SentencePracticeRecoverySource {
    public final SentencePracticeIdentity identity;
    public final ArrayList sentences;

    /**
     * Neither argument may be null, because equals and hashCode call methods on both fields
     * without checks.
     */
    public SentencePracticeRecoverySource(SentencePracticeIdentity identity, ArrayList sentences) {
        this.identity = identity;
        this.sentences = sentences;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentencePracticeRecoverySource)) {
            return false;
        }
        SentencePracticeRecoverySource other = (SentencePracticeRecoverySource) obj;
        return this.identity.equals(other.identity) && this.sentences.equals(other.sentences);
    }

    @Override
    public final int hashCode() {
        // The hash is the identity's hash times 31 plus the list's hash. Since ArrayList equality
        // depends on order, sources with equal identities and the same sentences in a different
        // order are not equal.
        return this.sentences.hashCode() + (this.identity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SentencePracticeRecoverySource(identity=" + this.identity + ", sentences=" + this.sentences + ")";
    }
}
