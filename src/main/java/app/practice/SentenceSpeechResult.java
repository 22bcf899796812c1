/*
 * Immutable result for one spoken sentence: id, state, optional scores, a no-speech flag, an
 * optional remaining recovery time in milliseconds, and clientReported and pendingSync flags.
 * withoutRecovery copies a result with recoveryRemainingMillis cleared and every other field kept.
 * equals compares all seven fields. hashCode folds them in declaration order, counting a null
 * scores or recovery time as 0.
 */
package app.practice;

public final class SentenceSpeechResult {
    public final String id;
    public final String state;
    public final SentenceSpeechScores scores;
    public final boolean noSpeech;
    public final Long recoveryRemainingMillis;
    public final boolean clientReported;
    public final boolean pendingSync;

    public SentenceSpeechResult(String id, String state, SentenceSpeechScores scores, boolean noSpeech,
            Long recoveryRemainingMillis, boolean clientReported, boolean pendingSync) {
        this.id = id;
        this.state = state;
        this.scores = scores;
        this.noSpeech = noSpeech;
        this.recoveryRemainingMillis = recoveryRemainingMillis;
        this.clientReported = clientReported;
        this.pendingSync = pendingSync;
    }

    /**
     * Always builds a new object, even when the recovery time is already null; the input is
     * unchanged. Example: two results differing only in recoveryRemainingMillis (null versus
     * 5000L) are unequal, and become equal after both pass through here.
     */
    public static SentenceSpeechResult withoutRecovery(SentenceSpeechResult result) {
        String id = result.id;
        String state = result.state;
        SentenceSpeechScores scores = result.scores;
        boolean noSpeech = result.noSpeech;
        boolean clientReported = result.clientReported;
        boolean pendingSync = result.pendingSync;
        return new SentenceSpeechResult(id, state, scores, noSpeech, null, clientReported, pendingSync);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SentenceSpeechResult) {
                SentenceSpeechResult other = (SentenceSpeechResult) o;
                // id and state are compared with this object's own equals, and hashCode calls
                // id.hashCode, so both rely on a non-null id; scores and recoveryRemainingMillis
                // go through u6.j_2.a.
                if (id.equals(other.id) && state.equals(other.state) && u6.j_2.a(scores, other.scores)
                        && noSpeech == other.noSpeech
                        && u6.j_2.a(recoveryRemainingMillis, other.recoveryRemainingMillis)
                        && clientReported == other.clientReported && pendingSync == other.pendingSync) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = a2.a_2.c(id.hashCode() * 31, 31, state);
        SentenceSpeechScores scores = this.scores;
        int withNoSpeech = AppUtils.addBoolean((hash + (scores == null ? 0 : scores.hashCode())) * 31, 31,
                noSpeech);
        Long remaining = this.recoveryRemainingMillis;
        int withReported = AppUtils.addBoolean((withNoSpeech + (remaining != null ? remaining.hashCode() : 0)) * 31,
                31, clientReported);
        return Boolean.hashCode(pendingSync) + withReported;
    }

    @Override
    public final String toString() {
        return y.p_2.a(a2.a_2.s("SentenceSpeechResult(id=", id, ", state=", state, ", scores=").append(scores)
                .append(", noSpeech=").append(noSpeech).append(", recoveryRemainingMillis=")
                .append(recoveryRemainingMillis).append(", clientReported=").append(clientReported)
                .append(", pendingSync="), pendingSync, ")");
    }
}
