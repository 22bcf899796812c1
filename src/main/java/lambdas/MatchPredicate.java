package lambdas;

import util.Equality;

/**
 * Merged one-argument predicate. Kind 11 is scheduleWord's match: an entry matches when the key
 * function gives it the same key as the scheduled word.
 */
public final class MatchPredicate implements t6.l_2 {
    public final int kind;
    public final functions.Callback2 key;
    public final Object word;

    public MatchPredicate(int kind, functions.Callback2 key, Object word) {
        this.kind = kind;
        this.key = key;
        this.word = word;
    }

    @Override
    public final Object g(Object entry) {
        return Equality.areEqual(this.key.invoke(entry), this.key.invoke(this.word));
    }
}
