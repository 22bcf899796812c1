/*
 * Wraps one ResourceKind as a Provider whose get returns it, with equality, hashing and text
 * derived from that kind alone.
 */
package app.practice;

public final class LoadingState implements Provider {
    public final ResourceKind kind;

    public LoadingState(ResourceKind resourceKind) {
        // Throws NullPointerException for a null kind, so the field is never null.
        resourceKind.getClass();
        this.kind = resourceKind;
    }

    @Override // app.practice.Provider
    public final ResourceKind get() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Kinds are compared with ==, so two instances are equal only when they hold the same kind
        // reference.
        return (obj instanceof LoadingState) && this.kind == ((LoadingState) obj).kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        return "Loading(kind=" + this.kind + ")";
    }
}
