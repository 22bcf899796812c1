/*
 * Adapts a Lazy so it serves both as a StateProvider, whose value is read from the Colors the Lazy
 * yields, and as a KeyedValue keyed by that same Lazy; equality and hashing follow the Lazy.
 */
package app.compose;

import base.Key2;
import provider.Lazy;
import graphics.Colors;
import graphics.StateProvider;
import adapter.KeyedValue;

public final class ValueProviderAdapter implements StateProvider, KeyedValue {
    public final Lazy provider;

    public ValueProviderAdapter(Lazy provider) {
        this.provider = provider;
    }

    @Override
    public final long value() {
        // Calls provider.get() on every read instead of caching; a result that is not a Colors
        // throws ClassCastException.
        return ((Colors) provider.get()).value;
    }

    @Override
    public final Key2 key() {
        return provider;
    }

    @Override
    public final boolean equals(Object other) {
        // Another object counts as equal only if it implements both interfaces and its key equals
        // this provider; hashCode uses the provider too, so equal objects have equal hashes.
        if (other instanceof StateProvider && (other instanceof KeyedValue)) {
            Key2 otherKey = ((KeyedValue) other).key();
            return provider.equals(otherKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return provider.hashCode();
    }
}
