package app.learning2;

import java.util.Objects;
import java.util.Set;

/**
 * The bootstrap's statement of which course authorizations the student holds now and which were
 * cancelled, bound to the student and the authorization hash it was issued for.
 */
public final class CourseSyncEligibility {
    public final String studentId;
    public final String authorizationHash;
    public final Set currentAuthorizationIds;
    public final Set cancelledAuthorizationIds;
    // The same values under the names the bootstrap task reads.
    public final String accountId;
    public final String snapshotHash;
    public final Set restoredAuthorizationIds;

    public CourseSyncEligibility(String studentId, String authorizationHash, Set currentAuthorizationIds, Set cancelledAuthorizationIds) {
        this.studentId = studentId;
        this.authorizationHash = authorizationHash;
        this.currentAuthorizationIds = currentAuthorizationIds;
        this.cancelledAuthorizationIds = cancelledAuthorizationIds;
        this.accountId = studentId;
        this.snapshotHash = authorizationHash;
        this.restoredAuthorizationIds = currentAuthorizationIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseSyncEligibility)) {
            return false;
        }
        CourseSyncEligibility o = (CourseSyncEligibility) obj;
        return Objects.equals(studentId, o.studentId) && Objects.equals(authorizationHash, o.authorizationHash)
                && Objects.equals(currentAuthorizationIds, o.currentAuthorizationIds) && Objects.equals(cancelledAuthorizationIds, o.cancelledAuthorizationIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(studentId, authorizationHash, currentAuthorizationIds, cancelledAuthorizationIds);
    }

    @Override
    public String toString() {
        return "CourseSyncEligibility(studentId=" + studentId + ", authorizationHash=" + authorizationHash + ", currentAuthorizationIds="
                + currentAuthorizationIds + ", cancelledAuthorizationIds=" + cancelledAuthorizationIds + ")";
    }
}
