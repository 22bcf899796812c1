/*
 * Immutable record linking an account to one assessment attempt and its receipt, validated on
 * construction, with a colon-joined cache key and value equality over all five fields. The
 * constructor and cacheKey apply the same c7.l_2.J0 test to the same final ids, so a record that
 * passed construction passes it again in cacheKey.
 */
package app.practice;

public final class AssessmentResultCacheRecord {
    public final String accountId;
    public final String assessmentId;
    public final String attemptId;
    public final String receiptId;
    public final String systemGradingStatus;

    /**
     * Calling getClass on accountId and status throws NullPointerException for a null value, so
     * both are required.
     */
    public AssessmentResultCacheRecord(String accountId, String assessmentId, String attemptId, String receiptId, String status) {
        accountId.getClass();
        status.getClass();
        this.accountId = accountId;
        this.assessmentId = assessmentId;
        this.attemptId = attemptId;
        this.receiptId = receiptId;
        this.systemGradingStatus = status;

        // A true result from c7.l_2.J0 for any one of the four ids rejects the whole record.
        if (c7.l_2.J0(accountId) || c7.l_2.J0(assessmentId) || c7.l_2.J0(attemptId) || c7.l_2.J0(receiptId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // status must equal one of these four grading strings; any other value is rejected.
        if (!f6.l_2.r0(new String[]{"SYSTEM_GRADING", "SYSTEM_GRADING_RETRY", "SYSTEM_GRADED", "SYSTEM_GRADING_FAILED"}).contains(status)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final String cacheKey() {
        c7.j_2 SHA256_HEX_PATTERN = AssessmentKeys.SHA256_HEX_PATTERN;
        String accountId = this.accountId;
        accountId.getClass();
        if (!c7.l_2.J0(accountId)) {
            String assessmentId = this.assessmentId;
            if (!c7.l_2.J0(assessmentId)) {
                String attemptId = this.attemptId;
                if (!c7.l_2.J0(attemptId)) {
                    String receiptId = this.receiptId;
                    if (!c7.l_2.J0(receiptId)) {
                        // Example: ids a1, x9, t2 and r7 give assessment-result-v1:a1:x9:t2:r7;
                        // status is not in the key, so records that differ only in grading status
                        // share one key.
                        return "assessment-result-v1:" + accountId + ":" + assessmentId + ":" + attemptId + ":" + receiptId;
                    }
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final String toString() {
        // schemaVersion is printed as the constant 1, not read from a field.
        return "AssessmentResultCacheRecord(schemaVersion=1, accountId=" + accountId + ", assessmentId=" + assessmentId + ", attemptId=" + attemptId + ", receiptId=" + receiptId + ", systemGradingStatus=" + systemGradingStatus + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssessmentResultCacheRecord) {
                AssessmentResultCacheRecord cacheRecord = (AssessmentResultCacheRecord) other;
                // accountId and status are compared through u6.j_2.a and the other three ids with
                // equals; all five must match.
                if (!u6.j_2.a(accountId, cacheRecord.accountId) || !assessmentId.equals(cacheRecord.assessmentId) || !attemptId.equals(cacheRecord.attemptId) || !receiptId.equals(cacheRecord.receiptId) || !u6.j_2.a(systemGradingStatus, cacheRecord.systemGradingStatus)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The schema version (1) takes part in the hash
        int result = Integer.hashCode(1) * 31;
        // Each step adds one field's hash and multiplies by 31; status is added last with no final
        // multiply.
        result = (result + accountId.hashCode()) * 31;
        result = (result + assessmentId.hashCode()) * 31;
        result = (result + attemptId.hashCode()) * 31;
        result = (result + receiptId.hashCode()) * 31;
        return systemGradingStatus.hashCode() + result;
    }
}
