package shared;

import java.time.Instant;
import java.util.Objects;

/**
 * A signed link to a student archive on the storage service (the descriptor's cloud_transfer): the
 * URL to fetch, the archive it stands for, when it expires and the ETag a resumed download names.
 */
public final class SignedArchiveLink {
    public final String url;
    public final String artifactId;
    public final String sha256;
    public final Instant expiresAt;
    public final String etag;

    public SignedArchiveLink(String url, String artifactId, String sha256, Instant expiresAt, String etag) {
        this.url = url;
        this.artifactId = artifactId;
        this.sha256 = sha256;
        this.expiresAt = expiresAt;
        this.etag = etag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedArchiveLink)) {
            return false;
        }
        SignedArchiveLink o = (SignedArchiveLink) obj;
        return url.equals(o.url) && artifactId.equals(o.artifactId) && sha256.equals(o.sha256) && expiresAt.equals(o.expiresAt) && Objects.equals(etag, o.etag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, artifactId, sha256, expiresAt, etag);
    }

    // The URL carries its signature, so it stays out of logs.
    @Override
    public String toString() {
        return "SignedArchiveLink(artifactId=" + artifactId + ", sha256=" + sha256 + ", expiresAt=" + expiresAt + ")";
    }
}
