/*
 * Immutable state for one word in spaced recognition. It holds a word id, an item id, a state
 * string, a reinforcing flag, a success count, a gap and a spacer-only flag. copy$default builds a
 * changed copy in which a bit mask decides which of state, reinforcing, successes and gap keep
 * their old values, while both ids and spacerOnly are always carried over unchanged.
 */
package app.learning2;

import app.practice.AppUtils;
import u6.j_2;

public final class SpacedRecognitionWordState {
    public final String wordId;
    public final String itemId;
    public final String state;
    public final boolean reinforcing;
    public final int successes;
    public final int gap;
    public final boolean spacerOnly;

    /**
     * state is not null-checked, yet equals calls state.equals, so state must be non-null for
     * equals on this object to work.
     */
    public SpacedRecognitionWordState(String wordId, String itemId, String state, boolean reinforcing, int successes, int gap, boolean spacerOnly) {
        wordId.getClass();
        itemId.getClass();
        this.wordId = wordId;
        this.itemId = itemId;
        this.state = state;
        this.reinforcing = reinforcing;
        this.successes = successes;
        this.gap = gap;
        this.spacerOnly = spacerOnly;
    }

    /**
     * A set bit keeps the old value and a clear bit takes the argument: 4 is state, 8 is
     * reinforcing, 16 is successes and 32 is gap. Any other bit has no effect, because the ids and
     * spacerOnly are always copied. For example, mask 36 (4 | 32) keeps state and gap and takes
     * reinforcing and successes from the arguments.
     */
    public static SpacedRecognitionWordState copy$default(SpacedRecognitionWordState spacedRecognitionWordState, String state, boolean reinforcing, int successes, int gap, int mask) {
        String wordId = spacedRecognitionWordState.wordId;
        String itemId = spacedRecognitionWordState.itemId;
        String newState = (mask & 4) != 0 ? spacedRecognitionWordState.state : state;
        boolean newReinforcing = (mask & 8) != 0 ? spacedRecognitionWordState.reinforcing : reinforcing;
        int newSuccesses = (mask & 16) != 0 ? spacedRecognitionWordState.successes : successes;
        int newGap = (mask & 32) != 0 ? spacedRecognitionWordState.gap : gap;
        boolean spacerOnly = spacedRecognitionWordState.spacerOnly;
        wordId.getClass();
        itemId.getClass();
        return new SpacedRecognitionWordState(wordId, itemId, newState, newReinforcing, newSuccesses, newGap, spacerOnly);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SpacedRecognitionWordState) && j_2.a(this.wordId, ((SpacedRecognitionWordState) obj).wordId) && j_2.a(this.itemId, ((SpacedRecognitionWordState) obj).itemId) && this.state.equals(((SpacedRecognitionWordState) obj).state) && this.reinforcing == ((SpacedRecognitionWordState) obj).reinforcing && this.successes == ((SpacedRecognitionWordState) obj).successes && this.gap == ((SpacedRecognitionWordState) obj).gap && this.spacerOnly == ((SpacedRecognitionWordState) obj).spacerOnly;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them; spacerOnly's Boolean hash is added
        // last without a further multiply.
        int hash = AppUtils.hashBoolean(a2.a_2.c(a2.a_2.c(this.wordId.hashCode() * 31, 31, this.itemId), 31, this.state), 31, this.reinforcing);
        int hash2 = a2.a_2.b(this.successes, hash, 31);
        int hash3 = a2.a_2.b(this.gap, hash2, 31);
        return Boolean.hashCode(this.spacerOnly) + hash3;
    }

    @Override
    public final String toString() {
        // Prints all seven fields as name=value pairs in the order they are declared.
        StringBuilder builder = a2.a_2.s("SpacedRecognitionWordState(wordId=", this.wordId, ", itemId=", this.itemId, ", state=");
        builder.append(this.state);
        builder.append(", reinforcing=");
        builder.append(this.reinforcing);
        builder.append(", successes=");
        AppUtils.appendTwoInts(builder, this.successes, ", gap=", this.gap, ", spacerOnly=");
        return y.p_2.a(builder, this.spacerOnly, ")");
    }
}
