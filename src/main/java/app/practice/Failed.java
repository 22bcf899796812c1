/*
 * An immutable Provider result that pairs a ResourceKind with a non-null message. get returns only
 * the kind, while equals, hashCode and toString use both fields.
 */
package app.practice;

public final class Failed implements Provider
{
    public final ResourceKind kind;
    public final String message;

    public Failed(ResourceKind kind, String message) {
        // A null kind or message throws NullPointerException from getClass at construction.
        kind.getClass();
        message.getClass();
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final ResourceKind get() {
        return kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) o;
        if (kind != other.kind) {
            return false;
        }
        if (!u6.j_2.a(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = kind.hashCode();
        // A two-field hash: 31 times the kind's hash plus the message's hash.
        return message.hashCode() + 31 * result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Failed(kind=");
        builder.append(kind);
        builder.append(", message=");
        builder.append(message);
        builder.append(")");
        return builder.toString();
    }
}
