/*
 * Holds a result value together with the access token it came with, and compares, hashes and
 * prints the two as one value.
 */
package app.practice;

public final class AuthenticatedResult<T> {
    public final T value;
    public final String accessToken;

    public AuthenticatedResult(T value, String accessToken) {
        this.value = value;
        this.accessToken = accessToken;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthenticatedResult)) return false;

        AuthenticatedResult<?> that = (AuthenticatedResult<?>) other;
        if (!u6.j_2.a(this.value, that.value)) return false;
        if (!this.accessToken.equals(that.accessToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object v = value;
        int result = (v == null) ? 0 : v.hashCode();
        result = 31 * result;
        // Hash is 31 times the value's hash plus the token's hash, a null value counting as 0;
        // e.g. value hash 2 and token hash 5 give 67.
        int tokenHash = accessToken.hashCode();
        result += tokenHash;
        return result;
    }

    @Override
    public final String toString() {
        return "AuthenticatedResult(value=" + value + ", accessToken=" + accessToken + ")";
    }
}
