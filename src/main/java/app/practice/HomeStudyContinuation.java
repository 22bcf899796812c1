package app.practice;


import app.learning2.CourseSummary;
import app.support.Strings;

/**
 * Saved study progress for one course publication. equals and hashCode both cover all nine fields.
 */
public final class HomeStudyContinuation {
    public final String authorizationId;
    public final String chapterId;
    public final boolean complete;
    public final String contentHash;
    public final String courseId;
    public final String location;
    public final int learned;
    public final String publicationId;
    public final int total;

    public HomeStudyContinuation(String str, String str2, String str3, String str4, String str5, String str6, int i, int i2, boolean z) {
        this.authorizationId = str;
        this.courseId = str2;
        this.publicationId = str3;
        this.contentHash = str4;
        this.chapterId = str5;
        this.location = str6;
        this.learned = i;
        this.total = i2;
        this.complete = z;
    }

    /**
     * Only the four identity fields are compared here. chapterId, location, learned, total and
     * complete play no part, so a record matches its course whatever its progress. A different
     * contentHash never matches.
     */
    public final boolean matches(CourseSummary courseSummary) {
        return u6.j_2.a(this.authorizationId, courseSummary.authorizationId) && u6.j_2.a(this.courseId, courseSummary.courseId) && u6.j_2.a(this.publicationId, courseSummary.publicationId) && u6.j_2.a(this.contentHash, courseSummary.contentHash);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeStudyContinuation)) {
            return false;
        }
        HomeStudyContinuation homeStudyContinuation = (HomeStudyContinuation) other;
        if (u6.j_2.a(this.authorizationId, homeStudyContinuation.authorizationId) && u6.j_2.a(this.courseId, homeStudyContinuation.courseId) && u6.j_2.a(this.publicationId, homeStudyContinuation.publicationId) && u6.j_2.a(this.contentHash, homeStudyContinuation.contentHash) && u6.j_2.a(this.chapterId, homeStudyContinuation.chapterId) && u6.j_2.a(this.location, homeStudyContinuation.location) && this.learned == homeStudyContinuation.learned && this.total == homeStudyContinuation.total && this.complete == homeStudyContinuation.complete) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // authorizationId is dereferenced directly and must not be null here. publicationId and
        // contentHash may be null and hash as 0.
        int iHashCode = Strings.mixHash(this.authorizationId.hashCode() * 31, 31, this.courseId);
        String str = this.publicationId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.contentHash;
        int iHashCode3 = Strings.mixHash(Strings.mixHash((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.chapterId), 31, this.location);
        int iHashCode4 = Strings.mixIntHash(this.learned, iHashCode3, 31);
        int iHashCode5 = Strings.mixIntHash(this.total, iHashCode4, 31);
        // The field order here follows equals. A field added to equals must also be added here, or
        // equal objects can hash differently.
        return Boolean.hashCode(this.complete) + iHashCode5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.startBuilder("HomeStudyContinuation(authorizationId=", this.authorizationId, ", courseId=", this.courseId,
                ", publicationId=");
        Strings.appendFields(sb, this.publicationId, ", contentHash=", this.contentHash, ", chapterId=");
        Strings.appendFields(sb, this.chapterId, ", location=", this.location, ", learned=");
        AppUtils.appendIntFields(sb, this.learned, ", total=", this.total, ", complete=");
        return a2.Strings.appendLast(sb, this.complete, ")");
    }
}
