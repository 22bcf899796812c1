/*
 * Immutable record of an owner history proof: owner id, epoch, base URL, completion, revision and
 * coveredTo date. The constructor rejects a null ownerId or baseUrl through getClass. equals
 * compares all six fields. hashCode chains ownerId's hash through AppUtils.addLong and a2.a_2.c
 * with 31 for each later field, then adds coveredTo's hash. toString lists every field.
 */
package app.practice;

import java.time.LocalDate;

public final class ManualOwnerHistoryProof {
    public final String ownerId;
    public final long epoch;
    public final String baseUrl;
    public final long completion;
    public final String revision;
    public final LocalDate coveredTo;

    public ManualOwnerHistoryProof(String ownerId, long epoch, String baseUrl, long completion, String revision,
            LocalDate coveredTo) {
        ownerId.getClass();
        baseUrl.getClass();
        this.ownerId = ownerId;
        this.epoch = epoch;
        this.baseUrl = baseUrl;
        this.completion = completion;
        this.revision = revision;
        this.coveredTo = coveredTo;
    }

    @Override
    public final boolean equals(Object o) {
        // equals calls revision.equals and coveredTo.equals directly, and hashCode calls
        // coveredTo.hashCode, so both expect non-null values there, which the constructor does not
        // check.
        if (this != o) {
            if (o instanceof ManualOwnerHistoryProof) {
                ManualOwnerHistoryProof other = (ManualOwnerHistoryProof) o;
                if (u6.j_2.a(ownerId, other.ownerId) && epoch == other.epoch && u6.j_2.a(baseUrl, other.baseUrl)
                        && completion == other.completion && revision.equals(other.revision)
                        && coveredTo.equals(other.coveredTo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = a2.a_2.c(AppUtils.addLong(a2.a_2.c(AppUtils.addLong(ownerId.hashCode() * 31, 31, epoch), 31,
                baseUrl), 31, completion), 31, revision);
        return coveredTo.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ManualOwnerHistoryProof(ownerId=" + ownerId + ", epoch=" + epoch + ", baseUrl=" + baseUrl
                + ", completion=" + completion + ", revision=" + revision + ", coveredTo=" + coveredTo + ")";
    }
}
