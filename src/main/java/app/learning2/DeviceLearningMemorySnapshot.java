/*
 * Immutable snapshot of one account's on-device learning memory. It holds per-word state,
 * per-round new and review limits, round and legacy plan receipts, a daily review snapshot,
 * initial completion data and a recognition policy version. The constructor also derives
 * memoryToken from the account and generation time. equals and hashCode cover the ten constructor
 * fields but not memoryToken, which needs no separate check because it follows from accountId and
 * generatedAtMillis, both of which are compared.
 */
package app.learning2;

import a2.Strings;
import java.util.List;
import java.util.Map;
import app.practice.AppUtils;
import util.Equality;

public final class DeviceLearningMemorySnapshot {
    /**
     * Dereferenced in equals and hashCode, as is words, so both must be non-null. Every other
     * reference field may be null and then hashes as 0.
     */
    public final String accountId;
    public final long generatedAtMillis;
    public final int roundNewLimit;
    public final int roundReviewLimit;
    public final Map words;
    /**
     * roundReceipts and legacyPlanReceipts are Lists, so their element order affects equality.
     * words and initialCompletion are Maps and compare by entries.
     */
    public final List roundReceipts;
    public final List legacyPlanReceipts;
    public final DeviceDailyReviewSnapshot dailyReview;
    public final Map initialCompletion;
    public final String recognitionPolicyVersion;
    // The memory's token (CourseUtils.applyRoundProgress projects only a snapshot that has one): whose memory and
    // when it was generated.
    public final String memoryToken;

    public DeviceLearningMemorySnapshot(String accountId, long generatedAtMillis, int roundNewLimit, int roundReviewLimit, Map words, List roundReceipts, List legacyPlanReceipts, DeviceDailyReviewSnapshot dailyReview, Map initialCompletion, String recognitionPolicyVersion) {
        this.accountId = accountId;
        this.generatedAtMillis = generatedAtMillis;
        this.roundNewLimit = roundNewLimit;
        this.roundReviewLimit = roundReviewLimit;
        this.words = words;
        this.roundReceipts = roundReceipts;
        this.legacyPlanReceipts = legacyPlanReceipts;
        this.dailyReview = dailyReview;
        this.initialCompletion = initialCompletion;
        this.recognitionPolicyVersion = recognitionPolicyVersion;
        // Joins account and time with a colon. For example, accountId acc7 and generatedAtMillis
        // 1500 give acc7:1500, and string concatenation turns a null accountId into the text null.
        this.memoryToken = accountId + ":" + generatedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceLearningMemorySnapshot) {
                DeviceLearningMemorySnapshot deviceLearningMemorySnapshot = (DeviceLearningMemorySnapshot) obj;
                if (this.accountId.equals(deviceLearningMemorySnapshot.accountId) && this.generatedAtMillis == deviceLearningMemorySnapshot.generatedAtMillis && this.roundNewLimit == deviceLearningMemorySnapshot.roundNewLimit && this.roundReviewLimit == deviceLearningMemorySnapshot.roundReviewLimit && this.words.equals(deviceLearningMemorySnapshot.words) && Equality.areEqual(this.roundReceipts, deviceLearningMemorySnapshot.roundReceipts) && Equality.areEqual(this.legacyPlanReceipts, deviceLearningMemorySnapshot.legacyPlanReceipts) && Equality.areEqual(this.dailyReview, deviceLearningMemorySnapshot.dailyReview) && Equality.areEqual(this.initialCompletion, deviceLearningMemorySnapshot.initialCompletion) && Equality.areEqual(this.recognitionPolicyVersion, deviceLearningMemorySnapshot.recognitionPolicyVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from accountId's hash times 31, then folds in generatedAtMillis as a long,
        // followed by the two round limits.
        int hash = AppUtils.addLongHash(this.accountId.hashCode() * 31, 31, this.generatedAtMillis);
        hash = Strings.addIntHash(this.roundNewLimit, hash, 31);
        hash = Strings.addIntHash(this.roundReviewLimit, hash, 31);
        hash = (this.words.hashCode() + hash) * 31;
        hash = (hash + (this.roundReceipts == null ? 0 : this.roundReceipts.hashCode())) * 31;
        hash = (hash + (this.legacyPlanReceipts == null ? 0 : this.legacyPlanReceipts.hashCode())) * 31;
        hash = (hash + (this.dailyReview == null ? 0 : this.dailyReview.hashCode())) * 31;
        hash = (hash + (this.initialCompletion == null ? 0 : this.initialCompletion.hashCode())) * 31;
        // The policy version's hash is added last without multiplying, and a null version
        // contributes 0.
        int versionHash = 0;
        String version = this.recognitionPolicyVersion;
        if (version != null) {
            versionHash = version.hashCode();
        }
        return hash + versionHash;
    }

    @Override
    public final String toString() {
        // memoryToken is not printed, but the account and time it is built from are.
        return "DeviceLearningMemorySnapshot(accountId=" + this.accountId + ", generatedAtMillis=" + this.generatedAtMillis + ", roundNewLimit=" + this.roundNewLimit + ", roundReviewLimit=" + this.roundReviewLimit + ", words=" + this.words + ", roundReceipts=" + this.roundReceipts + ", legacyPlanReceipts=" + this.legacyPlanReceipts + ", dailyReview=" + this.dailyReview + ", initialCompletion=" + this.initialCompletion + ", recognitionPolicyVersion=" + this.recognitionPolicyVersion + ")";
    }
}
