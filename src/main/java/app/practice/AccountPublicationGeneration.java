/*
 * Holds the identity of one account publication generation: the account, authorization and
 * publication ids, the account session epoch, and an optional content revision, published version
 * and source content hash. Instances are immutable. Two instances are equal only when all seven
 * fields match, and hashCode folds in the same seven fields, so the type can serve as a map or set
 * key. The constructor requires a non-null accountId and authorizationId and stores every other
 * argument as given.
 */
package app.practice;

public final class AccountPublicationGeneration {
    public final long accountSessionEpoch;
    public final String accountId;
    public final String authorizationId;
    public final Integer contentRevision;
    public final Integer publishedVersion;
    public final String sourceContentSha256;
    public final String publicationId;

    @Override
    public String toString() {
        // The text lists the ids first, then the epoch and the three optional fields, which
        // differs from the order the fields are declared in.
        StringBuilder stringBuilder = a2.a_2.s("AccountPublicationGeneration(accountId=", this.accountId, ", authorizationId=", this.authorizationId, ", publicationId=");
        stringBuilder.append(this.publicationId);
        stringBuilder.append(", accountSessionEpoch=");
        stringBuilder.append(this.accountSessionEpoch);
        stringBuilder.append(", contentRevision=");
        stringBuilder.append(this.contentRevision);
        stringBuilder.append(", publishedVersion=");
        stringBuilder.append(this.publishedVersion);
        stringBuilder.append(", sourceContentSha256=");
        stringBuilder.append(this.sourceContentSha256);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built in the same field order that equals compares. Each step multiplies by
        // 31, and the nullable revision, version and hash fields add 0 when they are null.
        int n = a2.a_2.c(a2.a_2.c(this.accountId.hashCode() * 31, 31, this.authorizationId), 31, this.publicationId);
        long l = this.accountSessionEpoch;
        int n2 = AppUtils.combineHashLong(n, 31, l);
        Integer contentRevision = this.contentRevision;
        int n3 = (n2 + (contentRevision == null ? 0 : contentRevision.hashCode())) * 31;
        Integer publishedVersion = this.publishedVersion;
        int n4 = (n3 + (publishedVersion == null ? 0 : publishedVersion.hashCode())) * 31;
        String sourceContentSha256 = this.sourceContentSha256;
        return n4 + (sourceContentSha256 != null ? sourceContentSha256.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // This instanceof test also rejects null, so equals(null) returns false.
        if (object instanceof AccountPublicationGeneration == false) {
            return false;
        }
        AccountPublicationGeneration other = (AccountPublicationGeneration) object;
        if (!u6.j_2.a(this.accountId, other.accountId)) {
            return false;
        }
        if (!u6.j_2.a(this.authorizationId, other.authorizationId)) {
            return false;
        }
        if (!this.publicationId.equals(other.publicationId)) {
            return false;
        }
        // The epoch is a primitive long and is compared by value.
        if (this.accountSessionEpoch != other.accountSessionEpoch) {
            return false;
        }
        if (!u6.j_2.a(this.contentRevision, other.contentRevision)) {
            return false;
        }
        if (!u6.j_2.a(this.publishedVersion, other.publishedVersion)) {
            return false;
        }
        return u6.j_2.a(this.sourceContentSha256, other.sourceContentSha256);
    }

    public AccountPublicationGeneration(String object, String string, String string2, long l, Integer n, Integer n2, String string3) {
        // Calling getClass throws NullPointerException when accountId or authorizationId is null,
        // so construction fails for those two. The other fields are not checked.
        object.getClass();
        string.getClass();
        this.accountId = object;
        this.authorizationId = string;
        this.publicationId = string2;
        this.accountSessionEpoch = l;
        this.contentRevision = n;
        this.publishedVersion = n2;
        this.sourceContentSha256 = string3;
    }
}
