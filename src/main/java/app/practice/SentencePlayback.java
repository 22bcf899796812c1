/*
 * Value object naming one sentence playback by token, sentenceKey, source and kind, with equality
 * and hash over all four; toString labels it SentencePracticePlayback. The constructor takes them
 * in the order token, sentenceKey, source, kind.
 */
package app.practice;

public final class SentencePlayback {
    public final RecordingKind kind;
    public final String source;
    public final String sentenceKey;
    public final long token;

    public SentencePlayback(long j, String str, String str2, RecordingKind recordingKind) {
        this.token = j;
        this.sentenceKey = str;
        this.source = str2;
        this.kind = recordingKind;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // sentenceKey and source are compared with their own equals. A null sentenceKey here
            // throws NullPointerException once tokens match, and a null source throws once token
            // and sentenceKey both match.
            return (obj instanceof SentencePlayback) && this.token == ((SentencePlayback) obj).token && this.sentenceKey.equals(((SentencePlayback) obj).sentenceKey) && this.source.equals(((SentencePlayback) obj).source) && this.kind == ((SentencePlayback) obj).kind;
        }
        return true;
    }

    public final int hashCode() {
        return this.kind.hashCode() + a2.a_2.c(a2.a_2.c(Long.hashCode(this.token) * 31, 31, this.sentenceKey), 31, this.source);
    }

    public final String toString() {
        return "SentencePracticePlayback(token=" + this.token + ", sentenceKey=" + this.sentenceKey + ", source=" + this.source + ", kind=" + this.kind + ")";
    }
}
