/*
 * Immutable value pairing a course word id with its question, word and list of reinforcement
 * distances, compared field by field.
 */
package app.learning2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineLearningItem {
    public final String courseWordId;
    public final LearningQuestion question;
    public final List reinforcementDistances;
    public final QuestionItem word;

    public OfflineLearningItem(String courseWordId, LearningQuestion question, QuestionItem word,
            List reinforcementDistances) {
        // getClass throws NullPointerException for a null id, the only argument checked here.
        courseWordId.getClass();
        this.courseWordId = courseWordId;
        this.question = question;
        this.word = word;
        this.reinforcementDistances = reinforcementDistances;
    }

    public OfflineLearningItem(String courseWordId, LearningQuestion question, QuestionItem word) {
        // Items built without distances get Kotlin's empty list, which equals any empty list, so
        // they equal items given an empty list explicitly.
        this(courseWordId, question, word, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OfflineLearningItem)) {
            return false;
        }
        final OfflineLearningItem item = (OfflineLearningItem) object;
        if (!Intrinsics.areEqual(this.courseWordId, item.courseWordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, item.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.word, item.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reinforcementDistances, item.reinforcementDistances)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with multiplier 31, in the order equals compares them.
        // question, word and distances must be non-null here, because hashCode is called on each
        // of them directly.
        int result = this.courseWordId.hashCode() * 31;
        int i = (this.question.hashCode() + result) * 31;
        int i2 = (this.word.hashCode() + i) * 31;
        return this.reinforcementDistances.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "OfflineLearningItem(courseWordId=" + this.courseWordId + ", question=" + this.question + ", word="
                + this.word + ", reinforcementDistances=" + this.reinforcementDistances + ")";
    }
}
