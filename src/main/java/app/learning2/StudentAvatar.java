/*
 * Immutable avatar description: an avatarUrl and avatarUpdatedAt that may be null, and a
 * defaultAvatarSeed int. The constructor takes the seed first. All three fields take part in
 * equals, hashCode and toString.
 */
package app.learning2;

import a2.Strings;
import util.Equality;

public final class StudentAvatar {
    public final String avatarUrl;
    public final int defaultAvatarSeed;
    public final String avatarUpdatedAt;

    public StudentAvatar(int defaultAvatarSeed, String avatarUrl, String avatarUpdatedAt) {
        this.avatarUrl = avatarUrl;
        this.defaultAvatarSeed = defaultAvatarSeed;
        this.avatarUpdatedAt = avatarUpdatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentAvatar)) {
            return false;
        }
        StudentAvatar studentAvatar = (StudentAvatar) obj;
        // Both strings go through Equality.areEqual and the seed is compared by value, so two
        // avatars with no URL but different seeds are unequal.
        return Equality.areEqual(this.avatarUrl, studentAvatar.avatarUrl) && this.defaultAvatarSeed == studentAvatar.defaultAvatarSeed && Equality.areEqual(this.avatarUpdatedAt, studentAvatar.avatarUpdatedAt);
    }

    public final int hashCode() {
        String avatarUrl = this.avatarUrl;
        // A null avatarUrl contributes 0, so the fold then starts from 0 before the seed is added.
        // avatarUpdatedAt is added last and is also 0 when null.
        int combineHashInt = Strings.combineHashInt(this.defaultAvatarSeed, (avatarUrl == null ? 0 : avatarUrl.hashCode()) * 31, 31);
        String avatarUpdatedAt = this.avatarUpdatedAt;
        return combineHashInt + (avatarUpdatedAt != null ? avatarUpdatedAt.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StudentAvatar(avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", defaultAvatarSeed=");
        sb.append(this.defaultAvatarSeed);
        sb.append(", avatarUpdatedAt=");
        return Strings.appendSuffix(sb, this.avatarUpdatedAt, ")");
    }
}
