/*
 * Immutable review cursor: an id and key, a list of SelectedReviewGroup entries and an index
 * pointing at the current group. hasNextGroup and isSkipped check the index against the list size,
 * and stableId builds a name-based UUID from the id and the current group. totalItemCount adds up
 * word ids across all groups. copy makes a new cursor with a new index, keeping key and groups
 * and, when asked, the id.
 */
package app.practice;

import u6.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import a2.Strings;
import text.Charsets;

public final class SelectedWordReview {
    public final String id;
    public final String key;
    public final List groups;
    public final int index;

    public SelectedWordReview(String id, String key, List groups, int index) {
        // key and groups are null-checked, but id is not.
        key.getClass();
        groups.getClass();
        this.id = id;
        this.key = key;
        this.groups = groups;
        this.index = index;
    }

    /**
     * Bit 1 of mask keeps the current id and ignores the id argument, while index always comes
     * from the argument; for example copy(r, null, 3, 1) gives r's id with index 3.
     */
    public static SelectedWordReview copy(SelectedWordReview review, String id, int index, int mask) {
        if ((mask & 1) != 0) {
            id = review.id;
        }
        String key = review.key;
        List groups = review.groups;
        review.getClass();
        id.getClass();
        key.getClass();
        groups.getClass();
        return new SelectedWordReview(id, key, groups, index);
    }

    public final List getGroups() {
        return groups;
    }

    public final boolean hasNextGroup() {
        // Example: with 3 groups, index 1 has a next group because 2 < 3, and index 2 does not.
        return index + 1 < groups.size();
    }

    public final int getIndex() {
        return index;
    }

    // Skipped when the cursor is on no group (stableId needs a valid position; CoroutineTask3 kind 10).
    public final boolean isSkipped() {
        return index < 0 || index >= groups.size();
    }

    /**
     * The same id, authorizationId and chapterId always give the same UUID, since
     * nameUUIDFromBytes derives a version 3 UUID from the bytes alone.
     */
    public final String stableId() {
        List groups = this.groups;
        int index = this.index;
        String authorizationId = ((SelectedReviewGroup) groups.get(index)).authorizationId;
        String chapterId = ((SelectedReviewGroup) groups.get(index)).chapterId;
        // The parts are joined with "|": id "r1", authorization "a" and chapter "c" give the text
        // "r1|a|c", encoded as UTF-8.
        byte[] bytes = (this.id + "|" + authorizationId + "|" + chapterId).getBytes(Charsets.UTF_8);
        bytes.getClass();
        String string = UUID.nameUUIDFromBytes(bytes).toString();
        string.getClass();
        return string;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectedWordReview)) {
            return false;
        }
        SelectedWordReview other = (SelectedWordReview) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(groups, other.groups)) {
            return false;
        }
        return index == other.index;
    }

    public final int totalItemCount() {
        Iterator iterator = groups.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            // Example: groups holding 2 and 5 word ids give 7, and an empty group list gives 0.
            sum += ((SelectedReviewGroup) iterator.next()).wordIds.size();
        }
        return sum;
    }

    @Override
    public final int hashCode() {
        // Folds id, key, groups and index in that order, each step using multiplier 31.
        int result = Strings.hashString(id.hashCode() * 31, 31, key);
        int withGroups = AppUtils.hashList(this.groups, result, 31);
        return Integer.hashCode(index) + withGroups;
    }

    @Override
    public final String toString() {
        return Strings.builder("SelectedWordReview(id=", id, ", key=", key, ", groups=").append(groups).append(", index=").append(index)
                .append(")").toString();
    }
}
