package app.learning2;

import java.util.Objects;

/** The recording a question plays: its accent, where it is, its hash, and optionally its type and length. */
public final class AssessmentAudio {
    public final String accent;
    public final String url;
    public final String sha256;
    public final String mimeType;
    public final Integer durationMs;

    public AssessmentAudio(String accent, String url, String sha256, String mimeType, Integer durationMs) {
        this.accent = accent;
        this.url = url;
        this.sha256 = sha256;
        this.mimeType = mimeType;
        this.durationMs = durationMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentAudio)) {
            return false;
        }
        AssessmentAudio o = (AssessmentAudio) obj;
        return Objects.equals(accent, o.accent) && Objects.equals(url, o.url) && Objects.equals(sha256, o.sha256)
                && Objects.equals(mimeType, o.mimeType) && Objects.equals(durationMs, o.durationMs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accent, url, sha256, mimeType, durationMs);
    }

    @Override
    public String toString() {
        return "AssessmentAudio(accent=" + accent + ", url=" + url + ", sha256=" + sha256 + ", mimeType=" + mimeType + ", durationMs=" + durationMs + ")";
    }
}
