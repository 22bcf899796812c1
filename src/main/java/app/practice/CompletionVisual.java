/*
 * Holds three strings, a scene key, a symbol and an accent key, and gives them value semantics:
 * two instances are equal exactly when all three strings are equal, and hashCode and toString are
 * built from the same fields.
 */
package app.practice;

import a2.a_2;

public final class CompletionVisual {
    public final String sceneKey;
    public final String symbol;

    public final String accentKey;

    public CompletionVisual(
            final String sceneKey,
            final String symbol,
            final String accentKey
    ) {
        this.sceneKey = sceneKey;
        this.symbol = symbol;
        this.accentKey = accentKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletionVisual)) {
            return false;
        }
        final CompletionVisual other = (CompletionVisual) o;
        // Every field must be non-null, because equals calls equals on each one directly.
        return sceneKey.equals(other.sceneKey)
                && symbol.equals(other.symbol)
                && accentKey.equals(other.accentKey);
    }

    @Override
    public final int hashCode() {
        // sceneKey's hash is scaled by 31 before a_2.c folds in symbol, and accentKey's hash is
        // added last.
        int hash = sceneKey.hashCode();
        hash = hash * 31;
        hash = a_2.c(hash, 31, symbol);
        return accentKey.hashCode() + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = a_2.s("CompletionVisual(sceneKey=", sceneKey, ", symbol=", symbol, ", accentKey=");
        return a_2.p(sb, accentKey, ")");
    }
}
