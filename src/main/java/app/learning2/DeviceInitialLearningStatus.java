/*
 * Immutable holder for three ID sets: completed words, unknown words and started chapters, with
 * set-based equality and hashing.
 */
package app.learning2;

import java.util.Set;

public final class DeviceInitialLearningStatus {
    public final Set completedWordIds;
    public final Set unknownWordIds;
    public final Set startedChapterIds;

    /**
     * The sets are stored as passed; hashCode calls hashCode on each one, so none may be null.
     */
    public DeviceInitialLearningStatus(Set completedWordIds, Set unknownWordIds, Set startedChapterIds) {
        this.completedWordIds = completedWordIds;
        this.unknownWordIds = unknownWordIds;
        this.startedChapterIds = startedChapterIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInitialLearningStatus)) {
            return false;
        }
        DeviceInitialLearningStatus status = (DeviceInitialLearningStatus) other;
        // Each set is passed to u6.j_2.a in field order, and the method returns false at the first
        // set that fails.
        if (!u6.j_2.a(completedWordIds, status.completedWordIds)) {
            return false;
        }
        if (!u6.j_2.a(unknownWordIds, status.unknownWordIds)) {
            return false;
        }
        if (!u6.j_2.a(startedChapterIds, status.startedChapterIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (completed * 31 + unknown) * 31 + started; three empty sets each hash to 0
        // under the Set contract, giving 0, and completed alone hashing to 1 gives 961.
        int hashCode = completedWordIds.hashCode() * 31;
        int hashCode2 = (unknownWordIds.hashCode() + hashCode) * 31;
        return startedChapterIds.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInitialLearningStatus(completedWordIds=");
        sb.append(completedWordIds);
        sb.append(", unknownWordIds=");
        sb.append(unknownWordIds);
        sb.append(", startedChapterIds=");
        sb.append(startedChapterIds);
        sb.append(")");
        return sb.toString();
    }
}
