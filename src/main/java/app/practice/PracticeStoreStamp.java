/*
 * Immutable value pairing an owner, a revision number and a sha256 string, with equality and
 * hashing over all three.
 */
package app.practice;

public final class PracticeStoreStamp {
    public final String owner;
    public final long revision;
    public final String sha256;

    /**
     * Arguments arrive as revision, owner, sha256, which differs from the field order.
     */
    public PracticeStoreStamp(long j10, String str, String str2) {
        this.owner = str;
        this.revision = j10;
        this.sha256 = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PracticeStoreStamp) {
                PracticeStoreStamp practiceStoreStamp = (PracticeStoreStamp) obj;
                // A null owner or sha256 on this object throws NullPointerException here and in
                // hashCode.
                if (this.owner.equals(practiceStoreStamp.owner) && this.revision == practiceStoreStamp.revision && this.sha256.equals(practiceStoreStamp.sha256)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Owner's hash times 31 is combined with revision by AppUtils.combineHashLong, and then
        // sha256's hash is added. Because all three fields feed the hash, equal stamps give equal
        // hashes.
        int m10 = AppUtils.combineHashLong(this.owner.hashCode() * 31, 31, this.revision);
        return this.sha256.hashCode() + m10;
    }

    public final String toString() {
        return "PracticeStoreStamp(owner=" + this.owner + ", revision=" + this.revision + ", sha256=" + this.sha256 + ")";
    }
}
