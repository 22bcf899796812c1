/*
 * Value key pairing a sentence key with a media generation; two requests are equal only when both
 * match.
 */
package app.practice;

public final class SentenceRecordingRequest {
    /**
     * Must not be null, because equals and hashCode call it directly.
     */
    public final String sentenceKey;
    public final long mediaGeneration;

    /**
     * Arguments come as generation then key, the reverse of the field order.
     */
    public SentenceRecordingRequest(long mediaGeneration, String sentenceKey) {
        this.sentenceKey = sentenceKey;
        this.mediaGeneration = mediaGeneration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SentenceRecordingRequest) {
                SentenceRecordingRequest entry = (SentenceRecordingRequest) other;
                return this.sentenceKey.equals(entry.sentenceKey)
                        && this.mediaGeneration == entry.mediaGeneration;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: key hash h and generation 5 give 31*h + 5.
        return Long.hashCode(this.mediaGeneration) + (this.sentenceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SentencePracticeRecordingRequest(sentenceKey=" + this.sentenceKey + ", mediaGeneration="
                + this.mediaGeneration + ")";
    }
}
