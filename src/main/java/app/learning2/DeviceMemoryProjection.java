/*
 * Snapshot of on-device memory state as four insertion-ordered collections: words, last-seen
 * times, completed words per mode, and pending legacy new-word ids. The constructor keeps the
 * given collections themselves, so changes made through any other reference show up in equals,
 * hashCode and toString.
 */
package app.learning2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class DeviceMemoryProjection {

    public final LinkedHashMap words;

    public final LinkedHashMap lastSeenAtMillis;

    public final LinkedHashMap completedModeWords;

    public final LinkedHashSet pendingLegacyNewWordIds;

    public DeviceMemoryProjection(LinkedHashMap words, LinkedHashMap lastSeenAtMillis, LinkedHashMap completedModeWords, LinkedHashSet pendingLegacyNewWordIds) {
        this.words = words;
        this.lastSeenAtMillis = lastSeenAtMillis;
        this.completedModeWords = completedModeWords;
        this.pendingLegacyNewWordIds = pendingLegacyNewWordIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeviceMemoryProjection) {
            DeviceMemoryProjection deviceMemoryProjection = (DeviceMemoryProjection) obj;
            // Map and set equality ignore insertion order, so two projections holding the same
            // entries in different orders are equal.
            if (this.words.equals(deviceMemoryProjection.words) && this.lastSeenAtMillis.equals(deviceMemoryProjection.lastSeenAtMillis) && this.completedModeWords.equals(deviceMemoryProjection.completedModeWords) && this.pendingLegacyNewWordIds.equals(deviceMemoryProjection.pendingLegacyNewWordIds)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computed from the current contents on each call, so mutating a collection while the
        // projection sits in a hash-based collection changes its hash.
        return this.pendingLegacyNewWordIds.hashCode() + ((this.completedModeWords.hashCode() + ((this.lastSeenAtMillis.hashCode() + (this.words.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DeviceMemoryProjection(words=" + this.words + ", lastSeenAtMillis=" + this.lastSeenAtMillis + ", completedModeWords=" + this.completedModeWords + ", pendingLegacyNewWordIds=" + this.pendingLegacyNewWordIds + ")";
    }
}
