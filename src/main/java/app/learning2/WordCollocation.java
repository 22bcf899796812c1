/*
 * Immutable value for an English collocation, its Chinese text and an optional source label,
 * compared by all three fields.
 */
package app.learning2;

import kotlin.jvm.internal.Intrinsics;

public final class WordCollocation {
    public final String chinese;
    public final String english;
    public final String sourceLabel;

    public WordCollocation(String english, String chinese, String sourceLabel) {
        // getClass throws NullPointerException for a null english or chinese; sourceLabel may be
        // null.
        english.getClass();
        chinese.getClass();
        this.english = english;
        this.chinese = chinese;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WordCollocation)) {
            return false;
        }
        final WordCollocation collocation = (WordCollocation) object;
        // Intrinsics.areEqual is null-safe, so two collocations without a source label are equal
        // when their texts match.
        if (!Intrinsics.areEqual(this.english, collocation.english)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chinese, collocation.chinese)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceLabel, collocation.sourceLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = a2.a_2.c(this.english.hashCode() * 31, 31, this.chinese);
        final String sourceLabel = this.sourceLabel;
        int labelHash;
        // A null label contributes 0, which keeps hashCode consistent with equals for collocations
        // without a label.
        if (sourceLabel == null) {
            labelHash = 0;
        } else {
            labelHash = sourceLabel.hashCode();
        }
        return result + labelHash;
    }

    @Override
    public final String toString() {
        return a2.a_2.p(a2.a_2.s("WordCollocation(english=", this.english, ", chinese=", this.chinese,
                ", sourceLabel="), this.sourceLabel, ")");
    }
}
