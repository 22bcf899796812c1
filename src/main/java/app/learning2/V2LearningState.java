/*
 * Holds the lists of words and chapters that make up a learning state, with value equality, a
 * matching hash and a readable string.
 */
package app.learning2;

import java.util.ArrayList;

public final class V2LearningState {
    public final ArrayList chapters;
    public final ArrayList words;

    /**
     * Words come first, then chapters. Both lists are kept by reference, so changing either after
     * the state is used as a hash key changes its hash.
     */
    public V2LearningState(ArrayList arrayList, ArrayList arrayList2) {
        this.words = arrayList;
        this.chapters = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof V2LearningState)) {
            return false;
        }
        V2LearningState v2LearningState = (V2LearningState) obj;
        return this.words.equals(v2LearningState.words) && this.chapters.equals(v2LearningState.chapters);
    }

    @Override
    public final int hashCode() {
        return this.chapters.hashCode() + (this.words.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "V2LearningState(words=" + this.words + ", chapters=" + this.chapters + ")";
    }
}
