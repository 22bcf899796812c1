/*
 * Describes one downloadable course file by url, optional sha256 string and optional byte size,
 * with equality over all three.
 */
package app.learning2;

import u6.j_2;

public final class CourseAsset {

    public final String url;
    public final String sha256;
    public final Long byteSize;

    /**
     * Parameter order (byteSize, url, sha256) differs from field order, so callers pass the size
     * first.
     */
    public CourseAsset(Long byteSize, String url, String sha256) {
        this.url = url;
        this.sha256 = sha256;
        this.byteSize = byteSize;
    }

    public String toString() {
        return "CourseAsset(url=" + this.url + ", sha256=" + this.sha256 + ", byteSize=" + this.byteSize + ')';
    }

    public int hashCode() {
        // url is dereferenced and must be non-null; a null sha256 or byteSize adds 0, e.g. url "a"
        // with both null gives (97*31)*31 = 93217.
        int hash = this.url.hashCode();
        int hash2 = (hash * 31) + (this.sha256 == null ? 0 : this.sha256.hashCode());
        Long byteSize = this.byteSize;
        if (byteSize != null) {
            return (hash2 * 31) + byteSize.hashCode();
        }
        return (hash2 * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseAsset)) {
            return false;
        }
        CourseAsset courseAsset = (CourseAsset) obj;
        return j_2.a(this.url, courseAsset.url)
                && j_2.a(this.sha256, courseAsset.sha256)
                && j_2.a(this.byteSize, courseAsset.byteSize);
    }
}
