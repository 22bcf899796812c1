/*
 * Value object for a login review waiting to be opened: the account, course authorization,
 * publication, chapter, mode, target learning mode and origin tab. equals and hashCode use the
 * same seven fields, so equal entries hash alike.
 */
package app.practice;

public final class PendingLoginReviewEntry {
    public final String accountId;
    public final String authorizationId;
    public final String packagePublicationId;
    public final String chapterId;
    public final String mode;
    public final LearningMode destination;
    public final ScreenTab origin;

    public PendingLoginReviewEntry(String str, String str2, String str3, String str4, String str5, LearningMode learningMode, ScreenTab screenTab) {
        // Only authorizationId and chapterId are checked for null here, yet equals and hashCode
        // also dereference accountId, mode, destination and origin.
        str2.getClass();
        str4.getClass();
        this.accountId = str;
        this.authorizationId = str2;
        this.packagePublicationId = str3;
        this.chapterId = str4;
        this.mode = str5;
        this.destination = learningMode;
        this.origin = screenTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // accountId and mode are compared with equals, destination and origin by identity as
            // enum values, and the other three through u6.j_2.a.
            return (obj instanceof PendingLoginReviewEntry) && this.accountId.equals(((PendingLoginReviewEntry) obj).accountId) && u6.j_2.a(this.authorizationId, ((PendingLoginReviewEntry) obj).authorizationId) && u6.j_2.a(this.packagePublicationId, ((PendingLoginReviewEntry) obj).packagePublicationId) && u6.j_2.a(this.chapterId, ((PendingLoginReviewEntry) obj).chapterId) && this.mode.equals(((PendingLoginReviewEntry) obj).mode) && this.destination == ((PendingLoginReviewEntry) obj).destination && this.origin == ((PendingLoginReviewEntry) obj).origin;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null
        // packagePublicationId contributes 0.
        int iC = a2.a_2.c(this.accountId.hashCode() * 31, 31, this.authorizationId);
        String str = this.packagePublicationId;
        return this.origin.hashCode() + ((this.destination.hashCode() + a2.a_2.c(a2.a_2.c((iC + (str == null ? 0 : str.hashCode())) * 31, 31, this.chapterId), 31, this.mode)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbS = a2.a_2.s("PendingLoginReviewEntry(accountId=", this.accountId, ", authorizationId=", this.authorizationId, ", packagePublicationId=");
        a2.a_2.x(sbS, this.packagePublicationId, ", chapterId=", this.chapterId, ", mode=");
        sbS.append(this.mode);
        sbS.append(", destination=");
        sbS.append(this.destination);
        sbS.append(", origin=");
        sbS.append(this.origin);
        sbS.append(")");
        return sbS.toString();
    }
}
