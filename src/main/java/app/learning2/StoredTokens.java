package app.learning2;

import java.util.Objects;

/** The signed-in session's token pair as the app keeps it. */
public final class StoredTokens {
    public final String accessToken;
    public final String refreshToken;

    public StoredTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredTokens)) {
            return false;
        }
        StoredTokens other = (StoredTokens) obj;
        return Objects.equals(accessToken, other.accessToken) && Objects.equals(refreshToken, other.refreshToken);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(accessToken) * 31 + Objects.hashCode(refreshToken);
    }

    // The tokens themselves stay out of logs.
    @Override
    public String toString() {
        return "StoredTokens(accessToken=<redacted>, refreshToken=<redacted>)";
    }
}
