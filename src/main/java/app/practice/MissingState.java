/*
 * Holds one non-null ResourceKind, which get returns and which alone decides equals, hashCode and
 * toString.
 */
package app.practice;

public final class MissingState implements Provider {
    public final ResourceKind kind;

    public MissingState(ResourceKind kind) {
        // A null kind fails here with NullPointerException, so kind is never null afterwards.
        kind.getClass();
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissingState)) {
            return false;
        }
        MissingState other = (MissingState) obj;
        // Kinds are compared by reference, so equal instances share a kind and therefore its
        // hashCode.
        if (this.kind != other.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final ResourceKind get() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Missing(kind=" + this.kind + ")";
    }
}
