/*
 * Immutable cached sentence holding an id, a canonical id, English and Chinese text, a
 * source-content SHA-256 string, its audio asset and a playback repetition count. equals and
 * hashCode cover all seven fields, and getSentenceId exposes id.
 */
package app.learning2;

import a2.Strings;

public final class CachedSentence {
    public final String id;
    public final String canonicalId;
    public final String english;
    public final String chinese;
    public final String sourceContentSha256;
    public final CourseMediaAsset audio;
    public final int playbackRepetitions;

    /**
     * Stores the arguments without any null check, yet equals calls equals on id, canonicalId,
     * english, chinese, sourceContentSha256 and audio, and hashCode calls id.hashCode() and
     * audio.hashCode(), so those fields must be non-null.
     */
    public CachedSentence(String id, String canonicalId, String english, String chinese, String sourceContentSha256, CourseMediaAsset audio, int playbackRepetitions) {
        this.id = id;
        this.canonicalId = canonicalId;
        this.english = english;
        this.chinese = chinese;
        this.sourceContentSha256 = sourceContentSha256;
        this.audio = audio;
        this.playbackRepetitions = playbackRepetitions;
    }

    public final String getSentenceId() {
        return id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CachedSentence) && id.equals(((CachedSentence) obj).id) && canonicalId.equals(((CachedSentence) obj).canonicalId) && english.equals(((CachedSentence) obj).english) && chinese.equals(((CachedSentence) obj).chinese) && sourceContentSha256.equals(((CachedSentence) obj).sourceContentSha256) && audio.equals(((CachedSentence) obj).audio) && playbackRepetitions == ((CachedSentence) obj).playbackRepetitions);
    }

    @Override
    public final int hashCode() {
        // Folds id through sourceContentSha256 with Strings.hashWithString, adds audio.hashCode(),
        // multiplies by 31 and adds playbackRepetitions last; Integer.hashCode returns the int
        // itself, so 3 repetitions add exactly 3.
        return Integer.hashCode(playbackRepetitions) + ((audio.hashCode() + Strings.hashWithString(Strings.hashWithString(Strings.hashWithString(Strings.hashWithString(id.hashCode() * 31, 31, canonicalId), 31, english), 31, chinese), 31, sourceContentSha256)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedSentence(id=");
        sb.append(id);
        sb.append(", canonicalId=");
        sb.append(canonicalId);
        sb.append(", english=");
        sb.append(english);
        sb.append(", chinese=");
        sb.append(chinese);
        sb.append(", sourceContentSha256=");
        sb.append(sourceContentSha256);
        sb.append(", audio=");
        sb.append(audio);
        sb.append(", playbackRepetitions=");
        sb.append(playbackRepetitions);
        sb.append(")");
        return sb.toString();
    }
}
