/*
 * Profile of a student account: id, name, phone, class, expiry, avatar details, campus and grade
 * accounts, plus a mutable deviceId. equals, hashCode and toString cover the eleven constructor
 * fields and leave deviceId out, so two users differing only in deviceId are equal.
 */
package app.learning2;

import java.util.List;

import app.practice.AppUtils;
import a2.Strings;

public final class StudentUser {

    public final String id;

    public final String name;

    public final String phone;

    public final String className;

    public final String expiresAt;

    public final String avatarUrl;

    public final int defaultAvatarSeed;

    public final String avatarUpdatedAt;

    public final boolean expiresAtKnown;

    public final String campusName;

    public final List gradeAccounts;

    /**
     * Starts null because the constructor never sets it. It takes no part in equals or hashCode,
     * so changing it leaves the hash unchanged while the user sits in a hash-based collection.
     */
    public String deviceId;

    public StudentUser(String id, String name, String phone, String className, String expiresAt, String avatarUrl, int defaultAvatarSeed, String avatarUpdatedAt, boolean expiresAtKnown, String campusName, List gradeAccounts) {
        // Only id and gradeAccounts are null-checked; name and phone are not, yet equals and
        // hashCode call methods on them, so they must be non-null too.
        id.getClass();
        gradeAccounts.getClass();
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.className = className;
        this.expiresAt = expiresAt;
        this.avatarUrl = avatarUrl;
        this.defaultAvatarSeed = defaultAvatarSeed;
        this.avatarUpdatedAt = avatarUpdatedAt;
        this.expiresAtKnown = expiresAtKnown;
        this.campusName = campusName;
        this.gradeAccounts = gradeAccounts;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StudentUser) {
            StudentUser studentUser = (StudentUser) obj;
            // className, expiresAt, avatarUrl, avatarUpdatedAt and campusName may be null and go
            // through u6.j_2.a along with id and gradeAccounts; name and phone call equals
            // directly.
            if (u6.j_2.a(this.id, studentUser.id) && this.name.equals(studentUser.name) && this.phone.equals(studentUser.phone) && u6.j_2.a(this.className, studentUser.className) && u6.j_2.a(this.expiresAt, studentUser.expiresAt) && u6.j_2.a(this.avatarUrl, studentUser.avatarUrl) && this.defaultAvatarSeed == studentUser.defaultAvatarSeed && u6.j_2.a(this.avatarUpdatedAt, studentUser.avatarUpdatedAt) && this.expiresAtKnown == studentUser.expiresAtKnown && u6.j_2.a(this.campusName, studentUser.campusName) && u6.j_2.a(this.gradeAccounts, studentUser.gradeAccounts)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with 31 between steps; each null string adds 0, so
        // a null className leaves the running value to be multiplied by 31 unchanged.
        int hash = Strings.mixHash(Strings.mixHash(this.id.hashCode() * 31, 31, this.name), 31, this.phone);
        String className = this.className;
        hash = (hash + (className == null ? 0 : className.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        hash = (hash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        hash = (hash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        hash = Strings.mixIntHash(this.defaultAvatarSeed, hash, 31);
        String avatarUpdatedAt = this.avatarUpdatedAt;
        hash = AppUtils.mixBooleanHash((hash + (avatarUpdatedAt == null ? 0 : avatarUpdatedAt.hashCode())) * 31, 31, this.expiresAtKnown);
        String campusName = this.campusName;
        // gradeAccounts is added last without a further multiply.
        return this.gradeAccounts.hashCode() + ((hash + (campusName != null ? campusName.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder s = Strings.startBuilder("StudentUser(id=", this.id, ", name=", this.name, ", phone=");
        Strings.appendFields(s, this.phone, ", className=", this.className, ", expiresAt=");
        Strings.appendFields(s, this.expiresAt, ", avatarUrl=", this.avatarUrl, ", defaultAvatarSeed=");
        s.append(this.defaultAvatarSeed);
        s.append(", avatarUpdatedAt=");
        s.append(this.avatarUpdatedAt);
        s.append(", expiresAtKnown=");
        s.append(this.expiresAtKnown);
        s.append(", campusName=");
        s.append(this.campusName);
        s.append(", gradeAccounts=");
        s.append(this.gradeAccounts);
        s.append(")");
        return s.toString();
    }
}
