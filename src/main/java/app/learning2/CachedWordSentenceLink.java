/*
 * Immutable value object tying a sentence to a linked word, with the word's content hash,
 * difficulty, sense, occurrence and chapter identifiers. buildLearningRound reads sentenceId and
 * linkedWordId to add course sentences to a word's cloze candidates. Equality, hashing and the
 * string form all cover the same nine fields, so equal instances hash alike.
 */
package app.learning2;

import a2.Strings;
import java.util.Objects;

public final class CachedWordSentenceLink {
    public final String sentenceId;
    public final String linkedWordId;
    public final String sourceLinkedWordId;
    public final String wordContentSha256;
    public final int difficulty;
    public final String difficultyDescription;
    public final String senseId;
    public final String occurrenceId;
    public final String chapterId;

    public CachedWordSentenceLink(String sentenceId, String linkedWordId, String sourceLinkedWordId, String wordContentSha256, int difficulty, String difficultyDescription, String senseId, String occurrenceId, String chapterId) {
        // wordContentSha256 is the only argument checked. getClass throws NullPointerException on
        // null, so every instance holds a non-null hash, while the other strings may be null.
        wordContentSha256.getClass();
        this.sentenceId = sentenceId;
        this.linkedWordId = linkedWordId;
        this.sourceLinkedWordId = sourceLinkedWordId;
        this.wordContentSha256 = wordContentSha256;
        this.difficulty = difficulty;
        this.difficultyDescription = difficultyDescription;
        this.senseId = senseId;
        this.occurrenceId = occurrenceId;
        this.chapterId = chapterId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedWordSentenceLink)) return false;
        CachedWordSentenceLink that = (CachedWordSentenceLink) other;
        // Fields are checked in declaration order, and the first failing check returns false.
        // wordContentSha256 goes through u6.j_2.a, while the others use Objects.equals, which
        // treats two nulls as equal.
        if (!Objects.equals(this.sentenceId, that.sentenceId)) return false;
        if (!Objects.equals(this.linkedWordId, that.linkedWordId)) return false;
        if (!Objects.equals(this.sourceLinkedWordId, that.sourceLinkedWordId)) return false;
        if (!u6.j_2.a(this.wordContentSha256, that.wordContentSha256)) return false;
        if (this.difficulty != that.difficulty) return false;
        if (!Objects.equals(this.difficultyDescription, that.difficultyDescription)) return false;
        if (!Objects.equals(this.senseId, that.senseId)) return false;
        if (!Objects.equals(this.occurrenceId, that.occurrenceId)) return false;
        if (!Objects.equals(this.chapterId, that.chapterId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order through Strings.hashWith, with 31 passed at every
        // step, and difficulty goes through Strings.hashIntWith. chapterId's hash is added last
        // without a multiplier, and Objects.hashCode maps a null sentenceId or chapterId to 0.
        int head = Strings.hashWith(Strings.hashWith(Strings.hashWith(Objects.hashCode(this.sentenceId) * 31, 31, this.linkedWordId), 31, this.sourceLinkedWordId), 31, this.wordContentSha256);
        int tail = Strings.hashWith(Strings.hashWith(Strings.hashWith(Strings.hashIntWith(this.difficulty, head, 31), 31, this.difficultyDescription), 31, this.senseId), 31, this.occurrenceId);
        return Objects.hashCode(this.chapterId) + tail;
    }

    @Override
    public String toString() {
        return "CachedWordSentenceLink(sentenceId=" + this.sentenceId + ", linkedWordId=" + this.linkedWordId + ", sourceLinkedWordId=" + this.sourceLinkedWordId + ", wordContentSha256=" + this.wordContentSha256 + ", difficulty=" + this.difficulty + ", difficultyDescription=" + this.difficultyDescription + ", senseId=" + this.senseId + ", occurrenceId=" + this.occurrenceId + ", chapterId=" + this.chapterId + ")";
    }
}
