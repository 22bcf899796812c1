/*
 * Immutable pair of two Function1 callbacks, complete and discard, with equality, hashing and the
 * text form taken from both.
 */
package app.practice;

import kotlin.jvm.functions.Function1;

public final class SentenceRecordingHandoff {
    public final Function1 complete;
    public final Function1 discard;

    public SentenceRecordingHandoff(Function1 complete, Function1 discard) {
        this.complete = complete;
        this.discard = discard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SentenceRecordingHandoff) {
                SentenceRecordingHandoff sentenceRecordingHandoff = (SentenceRecordingHandoff) obj;
                // Equality defers to each function's own equals, so handoffs built from different
                // lambda instances compare unequal unless those functions define equality. A null
                // field makes equals and hashCode throw.
                if (this.complete.equals(sentenceRecordingHandoff.complete) && this.discard.equals(sentenceRecordingHandoff.discard)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.complete.hashCode() * 31;
        // The hash is 31 × hash(complete) + hash(discard).
        return this.discard.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "SentenceRecordingHandoff(complete=" + this.complete + ", discard=" + this.discard + ")";
    }
}
