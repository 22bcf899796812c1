/*
 * Value object pairing a cached course manifest with a url and a sha256 string, compared, hashed
 * and printed by all three fields.
 */
package app.practice;

import util.Equality;
import app.learning2.CachedCourseManifest;
import a2.Strings;

public final class DeviceRoundMedia {
    public final CachedCourseManifest source;
    public final String url;
    public final String sha256;

    /**
     * Only the url argument is null-checked here; source and sha256 are stored as given.
     */
    public DeviceRoundMedia(CachedCourseManifest uri, String progress, String str) {
        progress.getClass();
        this.source = uri;
        this.url = progress;
        this.sha256 = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceRoundMedia) {
                DeviceRoundMedia roundMedia = (DeviceRoundMedia) other;
                // url is compared through Equality.equal, while source and sha256 are compared
                // with their own equals methods.
                if (this.source.equals(roundMedia.source) && Equality.equal(this.url, roundMedia.url) && this.sha256.equals(roundMedia.sha256)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from source's hash times 31, folds in url through combineHash with multiplier 31,
        // then adds sha256's hash, matching the fields equals compares.
        int hash = Strings.combineHash(this.source.hashCode() * 31, 31, this.url);
        return this.sha256.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("DeviceRoundMedia(source=").append(this.source).append(", url=").append(this.url).append(", sha256=");
        return Strings.format(append, this.sha256, ")");
    }
}
