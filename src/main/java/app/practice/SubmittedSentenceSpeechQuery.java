/*
 * Value object naming one submitted sentence recording by session, evaluation, sentence, recording
 * file name, recordingSha256 string and round id, with equality, hashing and toString over all six
 * fields.
 */
package app.practice;

import a2.a_2;

public final class SubmittedSentenceSpeechQuery {
    public final String sessionId;
    public final String evaluationId;

    public final String sentenceId;
    public final String recordingName;
    public final String recordingSha256;
    public final String roundId;

    public SubmittedSentenceSpeechQuery(
            final String sessionId,
            final String evaluationId,
            final String sentenceId,
            final String recordingName,
            final String recordingSha256,
            final String roundId
    ) {
        this.sessionId = sessionId;
        this.evaluationId = evaluationId;
        this.sentenceId = sentenceId;
        this.recordingName = recordingName;
        this.recordingSha256 = recordingSha256;
        this.roundId = roundId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubmittedSentenceSpeechQuery)) {
            return false;
        }
        final SubmittedSentenceSpeechQuery other = (SubmittedSentenceSpeechQuery) o;
        // All six fields must be non-null and each is compared with its own equals, so a query
        // matches only when the same recording name and recordingSha256 belong to the same
        // session, evaluation, sentence and round.
        return sessionId.equals(other.sessionId)
                && evaluationId.equals(other.evaluationId)
                && sentenceId.equals(other.sentenceId)
                && recordingName.equals(other.recordingName)
                && recordingSha256.equals(other.recordingSha256)
                && roundId.equals(other.roundId);
    }

    @Override
    public final int hashCode() {
        // sessionId's hash is scaled by 31, a_2.c folds in the next four fields in declaration
        // order, and roundId's hash is added last. hashCode reads the same fields that equals
        // compares, so equal queries hash alike.
        int result = sessionId.hashCode() * 31;
        result = a_2.c(result, 31, evaluationId);
        result = a_2.c(result, 31, sentenceId);
        result = a_2.c(result, 31, recordingName);
        result = a_2.c(result, 31, recordingSha256);
        return result + roundId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = a_2.s("SubmittedSentenceSpeechQuery(sessionId=", sessionId, ", evaluationId=", evaluationId, ", sentenceId=");
        a_2.x(builder, sentenceId, ", recordingName=", recordingName, ", recordingSha256=");
        return AppUtils.appendFourStrings(builder, recordingSha256, ", roundId=", roundId, ")");
    }
}
