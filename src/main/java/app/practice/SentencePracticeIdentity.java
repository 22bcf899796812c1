/*
 * Identifies a sentence-practice source by six required strings. The constructor null-checks each
 * part and derives identityHash as a SHA-256 hex digest of the joined parts, computed via
 * SpeechSupport.sha256Hex. equals and hashCode compare only the six fields, and toString lists
 * them in declaration order.
 */
package app.practice;

import a2.Strings;

public final class SentencePracticeIdentity {
    public final String accountId;
    public final String authorizationId;
    public final String courseId;
    public final String chapterId;
    public final String publicationId;
    public final String sourceSha256;

    public final String identityHash;

    public SentencePracticeIdentity(String accountId, String authorizationId, String courseId, String chapterId, String publicationId, String sourceSha256) {
        // Each getClass call throws NullPointerException on a null part before any field is
        // assigned.
        accountId.getClass();
        authorizationId.getClass();
        courseId.getClass();
        chapterId.getClass();
        publicationId.getClass();
        sourceSha256.getClass();
        this.accountId = accountId;
        this.authorizationId = authorizationId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.publicationId = publicationId;
        this.sourceSha256 = sourceSha256;
        // Hash of all parts joined by the unit separator
        byte[] bytes = f6.m_2.P0(d5.g_2.M(new String[]{accountId, authorizationId, courseId, chapterId, publicationId, sourceSha256}), "\u001F", null, null, null, 62).getBytes(c7.a_2.a);
        bytes.getClass();
        this.identityHash = SpeechSupport.sha256Hex(bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentencePracticeIdentity)) {
            return false;
        }
        SentencePracticeIdentity sentencePracticeIdentity = (SentencePracticeIdentity) obj;
        // identityHash is derived purely from these six fields, so comparing the fields is enough.
        return u6.j_2.a(this.accountId, sentencePracticeIdentity.accountId) && u6.j_2.a(this.authorizationId, sentencePracticeIdentity.authorizationId) && u6.j_2.a(this.courseId, sentencePracticeIdentity.courseId) && u6.j_2.a(this.chapterId, sentencePracticeIdentity.chapterId) && u6.j_2.a(this.publicationId, sentencePracticeIdentity.publicationId) && u6.j_2.a(this.sourceSha256, sentencePracticeIdentity.sourceSha256);
    }

    @Override
    public final int hashCode() {
        // Each combineHash step receives 31 and the next field, starting from accountId's hash
        // times 31; sourceSha256's hash is added at the end.
        return this.sourceSha256.hashCode() + Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(this.accountId.hashCode() * 31, 31, this.authorizationId), 31, this.courseId), 31, this.chapterId), 31, this.publicationId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newBuilder("SentencePracticeIdentity(accountId=", this.accountId, ", authorizationId=", this.authorizationId, ", courseId=");
        Strings.appendFour(builder, this.courseId, ", chapterId=", this.chapterId, ", publicationId=");
        // Appends publicationId, then sourceSha256, then the closing parenthesis.
        return AppUtils.finishBuilder(builder, this.publicationId, ", sourceSha256=", this.sourceSha256, ")");
    }
}
