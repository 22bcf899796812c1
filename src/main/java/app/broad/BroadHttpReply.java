/*
 * Immutable holder for an integer status, a byte array body and an optional retryAfter string.
 * Equality and hashing follow the body's contents, not its array reference.
 */
package app.broad;

import java.util.Arrays;

public final class BroadHttpReply {
    public final int status;
    public final byte[] body;
    public final String retryAfter;

    /**
     * The array is stored as given, not copied. A caller that later changes it also changes what
     * body, equals and hashCode see.
     */
    public BroadHttpReply(final int n, final byte[] array, final String s) {
        this.status = n;
        this.body = array;
        this.retryAfter = s;
    }

    public final byte[] getBody() {
        return this.body;
    }

    public final String getRetryAfter() {
        return this.retryAfter;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BroadHttpReply) || this.status != ((BroadHttpReply)o).status) {
            return false;
        }
        final BroadHttpReply broadHttpReply = (BroadHttpReply)o;
        // Arrays.equals compares element by element, so distinct arrays with the same bytes count
        // as equal, and two null bodies also match.
        if (!Arrays.equals(this.body, broadHttpReply.body)) {
            return false;
        }
        return u6.j_2.a(this.retryAfter, broadHttpReply.retryAfter);
    }

    @Override
    public final int hashCode() {
        // A null retryAfter contributes 0. Arrays.hashCode returns 0 for a null body, so hashing
        // works with either field null.
        return (Arrays.hashCode(this.body) + Integer.hashCode(this.status) * 31) * 31 + ((this.retryAfter == null) ? 0 : this.retryAfter.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString writes every byte as a signed decimal, so a body of a few kilobytes
        // gives a very long string.
        final String arrays = Arrays.toString(this.body);
        final StringBuilder sb = new StringBuilder("BroadHttpReply(status=");
        sb.append(this.status);
        sb.append(", body=");
        sb.append(arrays);
        sb.append(", retryAfter=");
        return a2.Strings.appendAndClose(sb, this.retryAfter, ")");
    }
}
