/*
 * Immutable outcome of a cache sync: a list of manifests, the number of updated courses and a set
 * of update authorization IDs, compared and hashed by all three.
 */
package app.learning2;

import a2.Strings;
import java.util.List;
import java.util.Set;
import util.Equality;

public final class CacheSyncResult {
    public final List manifests;
    public final int updatedCourses;
    public final Set updateAuthorizationIds;

    public CacheSyncResult(List manifests, int updatedCourses, Set updateAuthorizationIds) {
        // manifests must be non-null; getClass() throws NullPointerException otherwise.
        manifests.getClass();
        this.manifests = manifests;
        this.updatedCourses = updatedCourses;
        this.updateAuthorizationIds = updateAuthorizationIds;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CacheSyncResult)) {
                return false;
            }
            CacheSyncResult cacheSyncResult = (CacheSyncResult) obj;
            if (!Equality.areEqual(this.manifests, cacheSyncResult.manifests) || this.updatedCourses != cacheSyncResult.updatedCourses || !this.updateAuthorizationIds.equals(cacheSyncResult.updateAuthorizationIds)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // A constant 0 is folded in between updatedCourses and the ID set, the same slot as the
        // fixed downloadedAssets=0 that toString prints. The set is dereferenced here and in
        // equals, so it must be non-null.
        return this.updateAuthorizationIds.hashCode() + Strings.combineHashInt(0, Strings.combineHashInt(this.updatedCourses, this.manifests.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "CacheSyncResult(manifests=" + this.manifests + ", updatedCourses=" + this.updatedCourses + ", downloadedAssets=0, updateAuthorizationIds=" + this.updateAuthorizationIds + ")";
    }
}
