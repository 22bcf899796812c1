package app.learning2;

import java.util.Map;
import java.util.Objects;

/** The app bootstrap: server time, time zone, release policy and feature flags. */
public final class AppBootstrapPayload {
    public final String serverTime;
    public final String timezone;
    public final AppReleasePolicy releasePolicy;
    public final Map featureFlags;

    public AppBootstrapPayload(String serverTime, String timezone, AppReleasePolicy releasePolicy, Map featureFlags) {
        this.serverTime = serverTime;
        this.timezone = timezone;
        this.releasePolicy = releasePolicy;
        this.featureFlags = featureFlags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppBootstrapPayload)) {
            return false;
        }
        AppBootstrapPayload other = (AppBootstrapPayload) obj;
        return Objects.equals(serverTime, other.serverTime) && Objects.equals(timezone, other.timezone)
                && Objects.equals(releasePolicy, other.releasePolicy) && Objects.equals(featureFlags, other.featureFlags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serverTime, timezone, releasePolicy, featureFlags);
    }

    @Override
    public String toString() {
        return "AppBootstrapPayload(serverTime=" + serverTime + ", timezone=" + timezone + ", releasePolicy=" + releasePolicy + ", featureFlags=" + featureFlags + ")";
    }
}
