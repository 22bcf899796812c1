/*
 * Immutable value holder for an account publication and five strings, with value-based equals,
 * hashCode and a readable toString. equals and hashCode both cover all six fields, so instances
 * with equal fields compare equal and hash alike, which lets them serve as map or set keys.
 */
package app.practice;

import java.util.Objects;
import util.Equality;
import a2.Strings;

public final class LearningResponseGeneration {
    public final AccountPublicationGeneration accountPublication;
    public final String subjectKind;
    public final String subjectId;
    public final String packageContract;
    public final String packagePublicationId;
    public final String loginReviewGateIdentity;

    public LearningResponseGeneration(
        AccountPublicationGeneration accountPublication,
        String subjectKind,
        String subjectId,
        String packageContract,
        String packagePublicationId,
        String loginReviewGateIdentity
    ) {
        // Only subjectId is checked at construction. equals and hashCode call methods on
        // accountPublication and subjectKind directly, so those two need to be non-null. The last
        // three strings may be null.
        Objects.requireNonNull(subjectId);
        this.accountPublication = accountPublication;
        this.subjectKind = subjectKind;
        this.subjectId = subjectId;
        this.packageContract = packageContract;
        this.packagePublicationId = packagePublicationId;
        this.loginReviewGateIdentity = loginReviewGateIdentity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LearningResponseGeneration) {
            LearningResponseGeneration that = (LearningResponseGeneration) object;
            // accountPublication and subjectKind are compared with their own equals, and the
            // remaining four fields go through Equality.areEqual.
            return this.accountPublication.equals(that.accountPublication)
                    && this.subjectKind.equals(that.subjectKind)
                    && Equality.areEqual(
                            this.subjectId, that.subjectId)
                    && Equality.areEqual(
                            this.packageContract, that.packageContract)
                    && Equality.areEqual(
                            this.packagePublicationId, that.packagePublicationId)
                    && Equality.areEqual(
                            this.loginReviewGateIdentity, that.loginReviewGateIdentity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Strings.mixHash folds accountPublication's hash times 31 with subjectKind and then
        // subjectId. The three nullable strings are then added in order, each counting 0 when
        // null, with a multiply by 31 after each but the last. For example, with all three null
        // the result is the mixHash value times 961.
        int i2 = Strings.mixHash(
                Strings.mixHash(this.accountPublication.hashCode() * 31, 31, this.subjectKind), 31, this.subjectId);
        String s = this.packageContract;
        int i3 = 0;
        int i4 = ((i2 + (s == null ? 0 : s.hashCode())) * 31);
        String s2 = this.packagePublicationId;
        i4 = ((i4 + (s2 == null ? 0 : s2.hashCode())) * 31);
        String s3 = this.loginReviewGateIdentity;
        if (s3 != null) {
            i3 = s3.hashCode();
        }
        return i4 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LearningResponseGeneration(accountPublication=");
        sb.append(this.accountPublication)
                .append(", subjectKind=")
                .append(this.subjectKind)
                .append(", subjectId=");
        // The rest of the builder receives subjectId, packageContract, packagePublicationId and
        // loginReviewGateIdentity, each after its own label, and the closing parenthesis comes
        // last.
        Strings.appendPair(sb, this.subjectId, ", packageContract=", this.packageContract, ", packagePublicationId=");
        return AppUtils.appendTail(sb, this.packagePublicationId, ", loginReviewGateIdentity=",
                this.loginReviewGateIdentity, ")");
    }
}
