/*
 * Immutable description of a cached asset by url, sha256, byteSize and mimeType. Note that the
 * constructor takes byteSize first, ahead of the three strings.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;

public final class CachedArchiveAsset {
    public final String url;
    public final String sha256;
    public final long byteSize;
    public final String mimeType;

    public CachedArchiveAsset(long byteSize, String url, String sha256, String mimeType) {
        this.url = url;
        this.sha256 = sha256;
        this.byteSize = byteSize;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CachedArchiveAsset)) {
                return false;
            }
            CachedArchiveAsset cachedArchiveAsset = (CachedArchiveAsset) obj;
            // All four fields must match. The three strings are compared with their own equals, so
            // they must be non-null, and byteSize must be exactly equal.
            if (!this.url.equals(cachedArchiveAsset.url) || !this.sha256.equals(cachedArchiveAsset.sha256) || this.byteSize != cachedArchiveAsset.byteSize || !this.mimeType.equals(cachedArchiveAsset.mimeType)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // url, sha256 and byteSize are folded in that order, and mimeType's hash is added last
        // with no trailing multiply by 31.
        return this.mimeType.hashCode() + AppUtils.combineHashLong(Strings.combineHashString(this.url.hashCode() * 31, 31, this.sha256), 31, this.byteSize);
    }

    public final String toString() {
        StringBuilder builder = Strings.startBuilder("CachedArchiveAsset(url=", this.url, ", sha256=", this.sha256, ", byteSize=");
        builder.append(this.byteSize);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(")");
        return builder.toString();
    }
}
