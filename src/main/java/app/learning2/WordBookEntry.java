/*
 * Immutable entry of a word book: a word and its lexeme, optional course and chapter placement and
 * titles, familiarity with its display label, mastery score, due information, failure count, and
 * whether it was added manually. withDueNow produces a copy with only the due-now flag changed.
 * equals, hashCode and toString each cover all thirteen fields in declaration order.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import util.Equality;

public final class WordBookEntry
{
    public final String wordId;
    public final String lexeme;
    public final String courseId;
    public final String chapterId;
    public final String courseTitle;
    public final String chapterTitle;
    public final String familiarity;
    public final String familiarityLabel;
    public final int masteryScore;
    /**
     * Stored as a string, independent of dueNow; nothing in this class derives one from the other.
     */
    public final String nextDueAt;
    public final boolean dueNow;
    public final int failureCount;
    public final boolean manuallyAdded;
    
    public WordBookEntry(final String wordId, final String lexeme, final String courseId, final String chapterId, final String courseTitle, final String chapterTitle, final String familiarity, final String familiarityLabel, final int masteryScore, final String nextDueAt, final boolean dueNow, final int failureCount, final boolean manuallyAdded) {
        // The constructor stores its arguments without checking them, so the null rules hold only
        // through how equals and hashCode dereference the fields.
        this.wordId = wordId;
        this.lexeme = lexeme;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.courseTitle = courseTitle;
        this.chapterTitle = chapterTitle;
        this.familiarity = familiarity;
        this.familiarityLabel = familiarityLabel;
        this.masteryScore = masteryScore;
        this.nextDueAt = nextDueAt;
        this.dueNow = dueNow;
        this.failureCount = failureCount;
        this.manuallyAdded = manuallyAdded;
    }

    /**
     * Copies every other field unchanged, so nextDueAt keeps its old value even when dueNow is
     * flipped.
     */
    public static WordBookEntry withDueNow(final WordBookEntry entry, final boolean dueNow) {
        return new WordBookEntry(entry.wordId, entry.lexeme, entry.courseId, entry.chapterId, entry.courseTitle, entry.chapterTitle, entry.familiarity, entry.familiarityLabel, entry.masteryScore, entry.nextDueAt, dueNow, entry.failureCount, entry.manuallyAdded);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WordBookEntry)) {
            return false;
        }
        final WordBookEntry wordBookEntry = (WordBookEntry)o;
        // wordId, lexeme, familiarity and familiarityLabel are compared with equals and must be
        // non-null. The course and chapter ids and titles, and nextDueAt, go through
        // Equality.areEqual and may be null.
        if (!this.wordId.equals(wordBookEntry.wordId)) {
            return false;
        }
        if (!this.lexeme.equals(wordBookEntry.lexeme)) {
            return false;
        }
        if (!Equality.areEqual(this.courseId, wordBookEntry.courseId)) {
            return false;
        }
        if (!Equality.areEqual(this.chapterId, wordBookEntry.chapterId)) {
            return false;
        }
        if (!Equality.areEqual(this.courseTitle, wordBookEntry.courseTitle)) {
            return false;
        }
        if (!Equality.areEqual(this.chapterTitle, wordBookEntry.chapterTitle)) {
            return false;
        }
        if (!this.familiarity.equals(wordBookEntry.familiarity)) {
            return false;
        }
        if (!this.familiarityLabel.equals(wordBookEntry.familiarityLabel)) {
            return false;
        }
        if (this.masteryScore != wordBookEntry.masteryScore) {
            return false;
        }
        if (!Equality.areEqual(this.nextDueAt, wordBookEntry.nextDueAt)) {
            return false;
        }
        if (this.dueNow != wordBookEntry.dueNow) {
            return false;
        }
        if (this.failureCount != wordBookEntry.failureCount) {
            return false;
        }
        if (this.manuallyAdded != wordBookEntry.manuallyAdded) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // courseId is mixed in through combineHashString. chapterId, courseTitle and chapterTitle
        // are hashed inline, with 0 standing for null before each multiply by 31.
        final int combineHashString = Strings.combineHashString(Strings.combineHashString(this.wordId.hashCode() * 31, 31, this.lexeme), 31, this.courseId);
        final String chapterId = this.chapterId;
        final int n = (combineHashString + (chapterId == null ? 0 : chapterId.hashCode())) * 31;
        final String courseTitle = this.courseTitle;
        final int n2 = (n + (courseTitle == null ? 0 : courseTitle.hashCode())) * 31;
        final String chapterTitle = this.chapterTitle;
        final int labelHash = Strings.combineHashString(Strings.combineHashString((n2 + (chapterTitle == null ? 0 : chapterTitle.hashCode())) * 31, 31, this.familiarity), 31, this.familiarityLabel);
        final int scoreHash = Strings.combineHashInt(this.masteryScore, labelHash, 31);
        final String nextDueAt = this.nextDueAt;
        // nextDueAt follows the same null-as-0 rule, and then dueNow is folded in with its boolean
        // hash.
        final int dueNowHash = AppUtils.combineHashBoolean((scoreHash + (nextDueAt != null ? nextDueAt.hashCode() : 0)) * 31, 31, this.dueNow);
        final int failureHash = Strings.combineHashInt(this.failureCount, dueNowHash, 31);
        // manuallyAdded is added last without a further multiply, matching the final field checked
        // in equals.
        return Boolean.hashCode(this.manuallyAdded) + failureHash;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Labels match the field names, so the output lists all thirteen values in declaration
        // order.
        sb.append("WordBookEntry(wordId=");
        sb.append(this.wordId);
        sb.append(", lexeme=");
        sb.append(this.lexeme);
        sb.append(", courseId=");
        sb.append(this.courseId);
        sb.append(", chapterId=");
        sb.append(this.chapterId);
        sb.append(", courseTitle=");
        sb.append(this.courseTitle);
        sb.append(", chapterTitle=");
        sb.append(this.chapterTitle);
        sb.append(", familiarity=");
        sb.append(this.familiarity);
        sb.append(", familiarityLabel=");
        sb.append(this.familiarityLabel);
        sb.append(", masteryScore=");
        sb.append(this.masteryScore);
        sb.append(", nextDueAt=");
        sb.append(this.nextDueAt);
        sb.append(", dueNow=");
        sb.append(this.dueNow);
        sb.append(", failureCount=");
        sb.append(this.failureCount);
        sb.append(", manuallyAdded=");
        sb.append(this.manuallyAdded);
        sb.append(")");
        return sb.toString();
    }
}
