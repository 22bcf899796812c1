/*
 * Immutable value record for one chapter: where it sits in its unit and lesson, its progress flags
 * and counts, its word list and memory counts, and per-mode completion data. The primary
 * constructor stores each argument and derives id and posttestPending. The masked constructor
 * fills defaults when a chapter is first built, and copy$default makes an updated snapshot that
 * keeps identity and placement while swapping progress fields. equals, hashCode and toString all
 * work over the seventeen constructor inputs, so instances built from equal arguments compare
 * equal.
 */
package app.learning2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CachedChapter {
    /**
     * Key field for equals, hashCode and toString; toString prints it under the label id=.
     */
    public final String chapterId;
    /** The same id under the name toString prints and most callers read. */
    public final String id;
    public final String title;
    public final int position;
    public final int learnedWordCount;
    public final boolean initialLearningComplete;
    public final boolean pretestComplete;
    public final boolean posttestComplete;
    /**
     * Raw list held by reference as passed in; the class never copies or wraps it, so equality
     * follows the list's own equals.
     */
    public final List words;
    public final MemoryCounts memoryCounts;
    public final String unitTitle;
    public final int unitPosition;
    public final String lessonTitle;
    public final int lessonPosition;
    /**
     * Raw map; the masked constructor always starts it empty, so only the primary constructor or
     * copy$default can give it entries.
     */
    public final Map localCompletedModeWordIds;
    public final boolean lessonsOnly;
    /**
     * Raw set; like the map above, the masked constructor always starts it empty.
     */
    public final Set initialCompletionUnknownWordIds;
    public final boolean hasRetainedNewWordsRound;
    // the chapter's first learning is done and its posttest not yet taken
    public final boolean posttestPending;

    /**
     * Every field except id and posttestPending comes straight from an argument; those two are
     * derived here so they always agree with chapterId and the completion flags.
     */
    public CachedChapter(String chapterId, String title, int position, int learnedWordCount, boolean initialLearningComplete, boolean pretestComplete, boolean posttestComplete, List words, MemoryCounts memoryCounts, String unitTitle, int unitPosition, String lessonTitle, int lessonPosition, Map localCompletedModeWordIds, boolean lessonsOnly, Set initialCompletionUnknownWordIds, boolean hasRetainedNewWordsRound) {
        this.chapterId = chapterId;
        this.id = chapterId;
        this.title = title;
        this.position = position;
        this.learnedWordCount = learnedWordCount;
        this.initialLearningComplete = initialLearningComplete;
        this.pretestComplete = pretestComplete;
        this.posttestComplete = posttestComplete;
        this.words = words;
        this.memoryCounts = memoryCounts;
        this.unitTitle = unitTitle;
        this.unitPosition = unitPosition;
        this.lessonTitle = lessonTitle;
        this.lessonPosition = lessonPosition;
        this.localCompletedModeWordIds = localCompletedModeWordIds;
        this.lessonsOnly = lessonsOnly;
        this.initialCompletionUnknownWordIds = initialCompletionUnknownWordIds;
        this.hasRetainedNewWordsRound = hasRetainedNewWordsRound;
        // Example: initialLearningComplete true with posttestComplete false gives true; if initial
        // learning is not done, or the posttest is done, it is false.
        this.posttestPending = initialLearningComplete && !posttestComplete;
    }

    public final String getChapterId() {
        return this.chapterId;
    }

    /**
     * Returns chapterId, the same value stored in id.
     */
    public final String getId() {
        return this.chapterId;
    }

    public final List getWords() {
        return this.words;
    }

    public final Set getInitialCompletionUnknownWordIds() {
        return this.initialCompletionUnknownWordIds;
    }

    public final int getUnitPosition() {
        return this.unitPosition;
    }

    // Each set bit in mask keeps the current value of the corresponding field instead of the argument.
    public static CachedChapter copy$default(CachedChapter cachedChapter, int learnedWordCount, boolean initialLearningComplete, boolean pretestComplete, boolean posttestComplete, List words, MemoryCounts memoryCounts, Map localCompletedModeWordIds, Set initialCompletionUnknownWordIds, boolean hasRetainedNewWordsRound, int mask) {
        // chapterId, title, position, the unit and lesson fields and lessonsOnly are always taken
        // from the source, whatever mask holds; only the nine progress-related fields can change.
        String newChapterId = cachedChapter.chapterId;
        String newTitle = cachedChapter.title;
        int newPosition = cachedChapter.position;
        // Bit values follow each field's place in the primary constructor, so 8 is the fourth
        // parameter. Example: mask 8 | 128 = 136 keeps the current learnedWordCount and words and
        // takes the other seven changeable values from the arguments; mask 0 takes all nine from
        // the arguments.
        int newLearnedWordCount = (mask & 8) != 0 ? cachedChapter.learnedWordCount : learnedWordCount;
        boolean newInitialLearningComplete = (mask & 16) != 0 ? cachedChapter.initialLearningComplete : initialLearningComplete;
        boolean newPretestComplete = (mask & 32) != 0 ? cachedChapter.pretestComplete : pretestComplete;
        boolean newPosttestComplete = (mask & 64) != 0 ? cachedChapter.posttestComplete : posttestComplete;
        List newWords = (mask & 128) != 0 ? cachedChapter.words : words;
        MemoryCounts newMemoryCounts = (mask & 256) != 0 ? cachedChapter.memoryCounts : memoryCounts;
        String newUnitTitle = cachedChapter.unitTitle;
        int newUnitPosition = cachedChapter.unitPosition;
        String newLessonTitle = cachedChapter.lessonTitle;
        int newLessonPosition = cachedChapter.lessonPosition;
        Map newLocalCompletedModeWordIds = (mask & 8192) != 0 ? cachedChapter.localCompletedModeWordIds : localCompletedModeWordIds;
        boolean newLessonsOnly = cachedChapter.lessonsOnly;
        Set newInitialCompletionUnknownWordIds = (mask & 32768) != 0 ? cachedChapter.initialCompletionUnknownWordIds : initialCompletionUnknownWordIds;
        boolean newHasRetainedNewWordsRound = (mask & 65536) != 0 ? cachedChapter.hasRetainedNewWordsRound : hasRetainedNewWordsRound;
        // Building through the primary constructor recomputes posttestPending from the new
        // completion flags rather than carrying the old value over.
        return new CachedChapter(newChapterId, newTitle, newPosition, newLearnedWordCount, newInitialLearningComplete, newPretestComplete, newPosttestComplete, newWords, newMemoryCounts, newUnitTitle, newUnitPosition, newLessonTitle, newLessonPosition, newLocalCompletedModeWordIds, newLessonsOnly, newInitialCompletionUnknownWordIds, newHasRetainedNewWordsRound);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChapter)) {
            return false;
        }
        CachedChapter cachedChapter = (CachedChapter) obj;
        // Compares all seventeen stored inputs; id and posttestPending are left out because they
        // follow from chapterId and the two completion flags. Reference fields go through
        // Intrinsics.areEqual, which accepts nulls, so equality of the list, map, set and
        // MemoryCounts rests on their own equals.
        return Intrinsics.areEqual(this.chapterId, cachedChapter.chapterId) && Intrinsics.areEqual(this.title, cachedChapter.title) && this.position == cachedChapter.position && this.learnedWordCount == cachedChapter.learnedWordCount && this.initialLearningComplete == cachedChapter.initialLearningComplete && this.pretestComplete == cachedChapter.pretestComplete && this.posttestComplete == cachedChapter.posttestComplete && Intrinsics.areEqual(this.words, cachedChapter.words) && Intrinsics.areEqual(this.memoryCounts, cachedChapter.memoryCounts) && Intrinsics.areEqual(this.unitTitle, cachedChapter.unitTitle) && this.unitPosition == cachedChapter.unitPosition && Intrinsics.areEqual(this.lessonTitle, cachedChapter.lessonTitle) && this.lessonPosition == cachedChapter.lessonPosition && Intrinsics.areEqual(this.localCompletedModeWordIds, cachedChapter.localCompletedModeWordIds) && this.lessonsOnly == cachedChapter.lessonsOnly && Intrinsics.areEqual(this.initialCompletionUnknownWordIds, cachedChapter.initialCompletionUnknownWordIds) && this.hasRetainedNewWordsRound == cachedChapter.hasRetainedNewWordsRound;
    }

    public int hashCode() {
        // Folds the same seventeen fields in declaration order, multiplying the running value by
        // 31 before each addition, with int overflow wrapping silently. Unlike equals, it calls
        // hashCode directly on chapterId, title, words, memoryCounts, unitTitle, lessonTitle, the
        // map and the set, so a null in any of them throws NullPointerException.
        return Boolean.hashCode(this.hasRetainedNewWordsRound) + ((this.initialCompletionUnknownWordIds.hashCode() + ((Boolean.hashCode(this.lessonsOnly) + ((this.localCompletedModeWordIds.hashCode() + ((this.lessonPosition + ((this.lessonTitle.hashCode() + ((this.unitPosition + ((this.unitTitle.hashCode() + ((this.memoryCounts.hashCode() + ((this.words.hashCode() + ((Boolean.hashCode(this.posttestComplete) + ((Boolean.hashCode(this.pretestComplete) + ((Boolean.hashCode(this.initialLearningComplete) + ((this.learnedWordCount + ((this.position + ((this.title.hashCode() + (this.chapterId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        // Prints chapterId under the label id= and leaves out the derived id and posttestPending
        // fields.
        StringBuilder sb = new StringBuilder("CachedChapter(id=");
        sb.append(this.chapterId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", learnedWordCount=");
        sb.append(this.learnedWordCount);
        sb.append(", initialLearningComplete=");
        sb.append(this.initialLearningComplete);
        sb.append(", pretestComplete=");
        sb.append(this.pretestComplete);
        sb.append(", posttestComplete=");
        sb.append(this.posttestComplete);
        sb.append(", words=");
        sb.append(this.words);
        sb.append(", memoryCounts=");
        sb.append(this.memoryCounts);
        sb.append(", unitTitle=");
        sb.append(this.unitTitle);
        sb.append(", unitPosition=");
        sb.append(this.unitPosition);
        sb.append(", lessonTitle=");
        sb.append(this.lessonTitle);
        sb.append(", lessonPosition=");
        sb.append(this.lessonPosition);
        sb.append(", localCompletedModeWordIds=");
        sb.append(this.localCompletedModeWordIds);
        sb.append(", lessonsOnly=");
        sb.append(this.lessonsOnly);
        sb.append(", initialCompletionUnknownWordIds=");
        sb.append(this.initialCompletionUnknownWordIds);
        sb.append(", hasRetainedNewWordsRound=");
        sb.append(this.hasRetainedNewWordsRound);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit in mask replaces the corresponding argument with its default value.
    public CachedChapter(String chapterId, String title, int position, int learnedWordCount, boolean initialLearningComplete, boolean pretestComplete, boolean posttestComplete, ArrayList words, MemoryCounts memoryCounts, String unitTitle, int unitPosition, String lessonTitle, int lessonPosition, boolean lessonsOnly, int mask) {
        // Always passes an empty map, an empty set and false for hasRetainedNewWordsRound,
        // whatever mask holds, and never defaults learnedWordCount, initialLearningComplete or
        // words. Example: mask 512 | 1024 = 1536 sets unitTitle to title and unitPosition to
        // position; bit 2048 puts in a fixed lesson-title literal and bit 4096 sets lessonPosition
        // to 1.
        this(chapterId, title, position, learnedWordCount, initialLearningComplete, (mask & 32) != 0 ? false : pretestComplete, (mask & 64) != 0 ? false : posttestComplete, words, (mask & 256) != 0 ? new MemoryCounts() : memoryCounts, (mask & 512) != 0 ? title : unitTitle, (mask & 1024) != 0 ? position : unitPosition, (mask & 2048) != 0 ? "第1课时" : lessonTitle, (mask & 4096) != 0 ? 1 : lessonPosition, MapsKt.emptyMap(), (mask & 16384) != 0 ? false : lessonsOnly, SetsKt.emptySet(), false);
    }
}
