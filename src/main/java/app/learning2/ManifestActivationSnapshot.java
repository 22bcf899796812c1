/*
 * Records an activated manifest by cache key, payload marker and manifest hash together with an
 * activatedAt value, with value equality over all four fields.
 */
package app.learning2;

import a2.Strings;

public final class ManifestActivationSnapshot {
    public final String cacheKey;
    public final long activatedAt;
    public final String manifestHash;
    public final String payloadMarker;

    /**
     * The long activatedAt comes first, ahead of the three strings in the order cacheKey,
     * payloadMarker, manifestHash, unlike the field declarations. Swapping two string arguments
     * compiles silently.
     */
    public ManifestActivationSnapshot(long j, String str, String str2, String str3) {
        this.cacheKey = str;
        this.payloadMarker = str2;
        this.manifestHash = str3;
        this.activatedAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestActivationSnapshot)) {
            return false;
        }
        ManifestActivationSnapshot manifestActivationSnapshot = (ManifestActivationSnapshot) obj;
        // Every string is dereferenced here, so none may be null, and activatedAt must match
        // exactly as well.
        return this.cacheKey.equals(manifestActivationSnapshot.cacheKey) && this.payloadMarker.equals(manifestActivationSnapshot.payloadMarker) && this.manifestHash.equals(manifestActivationSnapshot.manifestHash) && this.activatedAt == manifestActivationSnapshot.activatedAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.activatedAt) + Strings.c(Strings.c(this.cacheKey.hashCode() * 31, 31, this.payloadMarker), 31, this.manifestHash);
    }

    @Override
    public final String toString() {
        return Strings.s("ManifestActivationSnapshot(cacheKey=", this.cacheKey, ", payloadMarker=", this.payloadMarker, ", manifestHash=").append(this.manifestHash).append(", activatedAt=").append(this.activatedAt).append(")").toString();
    }
}
