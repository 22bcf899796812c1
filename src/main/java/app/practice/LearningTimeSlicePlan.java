/*
 * Immutable value that pairs a learning round journal with a list of slices, with field-by-field
 * equality, hashing and a readable string form.
 */
package app.practice;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LearningTimeSlicePlan {
    public final LearningRoundJournal journal;
    public final List slices;

    public LearningTimeSlicePlan(LearningRoundJournal learningRoundJournal, List list) {
        this.journal = learningRoundJournal;
        this.slices = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningTimeSlicePlan)) {
            return false;
        }
        LearningTimeSlicePlan that = (LearningTimeSlicePlan) other;
        // The journal uses its own equals, while the slice lists go through Intrinsics.areEqual,
        // which also treats two null lists as equal.
        return this.journal.equals(that.journal) && Intrinsics.areEqual(this.slices, that.slices);
    }

    public final int hashCode() {
        // Journal hash times 31 plus slice hash, built from the same two fields that equals
        // compares.
        return this.slices.hashCode() + (this.journal.hashCode() * 31);
    }

    public final String toString() {
        return "LearningTimeSlicePlan(journal=" + this.journal + ", slices=" + this.slices + ")";
    }
}
