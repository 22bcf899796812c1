/*
 * Immutable split of learning time in seconds into verified online, device reported, legacy
 * unclassified and other recorded time, with a flag for whether a policy applies. A two-argument
 * constructor fills in defaults and delegates to the full one. equals, hashCode and toString cover
 * all five fields.
 */
package app.learning2;

import a2.Strings;

import app.practice.AppUtils;

public final class LearningDurationSummary {
    public final int verifiedOnlineSeconds;
    public final int deviceReportedSeconds;
    public final int legacyUnclassifiedSeconds;
    public final int otherRecordedSeconds;
    public final boolean hasPolicy;

    // Bit 4 of defaultsMask resets legacyUnclassifiedSeconds to 0.
    public LearningDurationSummary(int legacyUnclassifiedSeconds, int defaultsMask) {
        // Sets hasPolicy to false and the other three counts to 0. For example, legacy 90 with
        // mask 0 keeps 90, while mask 4 or 5 makes it 0.
        this(false, 0, 0, (defaultsMask & 4) != 0 ? 0 : legacyUnclassifiedSeconds, 0);
    }

    /**
     * No range checks: negative second counts are stored as given.
     */
    public LearningDurationSummary(boolean hasPolicy, int verifiedOnlineSeconds, int deviceReportedSeconds, int legacyUnclassifiedSeconds, int otherRecordedSeconds) {
        this.verifiedOnlineSeconds = verifiedOnlineSeconds;
        this.deviceReportedSeconds = deviceReportedSeconds;
        this.legacyUnclassifiedSeconds = legacyUnclassifiedSeconds;
        this.otherRecordedSeconds = otherRecordedSeconds;
        this.hasPolicy = hasPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LearningDurationSummary) {
                LearningDurationSummary learningDurationSummary = (LearningDurationSummary) obj;
                if (this.verifiedOnlineSeconds == learningDurationSummary.verifiedOnlineSeconds && this.deviceReportedSeconds == learningDurationSummary.deviceReportedSeconds && this.legacyUnclassifiedSeconds == learningDurationSummary.legacyUnclassifiedSeconds && this.otherRecordedSeconds == learningDurationSummary.otherRecordedSeconds && this.hasPolicy == learningDurationSummary.hasPolicy) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in verifiedOnline, deviceReported, legacyUnclassified and otherRecorded seconds in
        // that order, then adds hasPolicy's boolean hash without a final multiplication.
        return Boolean.hashCode(this.hasPolicy) + Strings.addIntHash(this.otherRecordedSeconds, Strings.addIntHash(this.legacyUnclassifiedSeconds, Strings.addIntHash(this.deviceReportedSeconds, Integer.hashCode(this.verifiedOnlineSeconds) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.builderOfInts(this.verifiedOnlineSeconds, this.deviceReportedSeconds, "LearningDurationSummary(verifiedOnlineSeconds=", ", deviceReportedSeconds=", ", legacyUnclassifiedSeconds=");
        AppUtils.appendIntFields(sb, this.legacyUnclassifiedSeconds, ", otherRecordedSeconds=", this.otherRecordedSeconds, ", hasPolicy=");
        return a2.Strings.toStringBoolean(sb, this.hasPolicy, ")");
    }
}
