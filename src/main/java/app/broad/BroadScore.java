/*
 * Carries a score result: a reason, the band list, an optional reference point and its rounded
 * form, an optional sampling range, two answer counts and a missing-data flag. The constructor
 * also fixes unit and scopeNotice to the same values for every instance. equals compares all ten
 * fields, using Equality.areEqual for the three that may be null. toString additionally prints
 * syntheticOnly and calibrated as constant false.
 */
package app.broad;

import a2.Strings;
import app.practice.AppUtils;

import java.util.ArrayList;

public final class BroadScore {
    public final String reason;
    /**
     * Raw list. List.equals and List.hashCode depend on element order, so the same bands in
     * another order give a different score.
     */
    public final ArrayList bands;
    public final Double referencePoint;
    public final Integer roundedReference;
    public final z6.f_2 samplingRange;
    public final int effectiveAnswers;
    public final int observedAnswers;
    public final boolean hasInternalMissing;
    public final String unit;
    public final String scopeNotice;

    public BroadScore(String reason, ArrayList bands, Double referencePoint, Integer roundedReference, z6.f_2 samplingRange, int effectiveAnswers, int observedAnswers, boolean hasInternalMissing) {
        this.reason = reason;
        this.bands = bands;
        this.referencePoint = referencePoint;
        this.roundedReference = roundedReference;
        this.samplingRange = samplingRange;
        this.effectiveAnswers = effectiveAnswers;
        this.observedAnswers = observedAnswers;
        this.hasInternalMissing = hasInternalMissing;
        // Every instance gets the same unit and scopeNotice, so these two fields never make two
        // scores differ in equals or hashCode.
        this.unit = "source_headword";
        // Fixed notice string, identical for every instance.
        this.scopeNotice = "\u4ee5\u672c\u6d4b\u8bd515000\u8bcd\u5934\u8303\u56f4\u4f30\u7b97\uff1b\u672a\u6807\u5b9a\uff0c\u8868\u5916\u53ca\u5168\u90e8\u4e49\u9879\u3001\u542c\u8bf4\u5199\u80fd\u529b\u672a\u6d4b\u3002";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BroadScore that)) return false;
        return reason.equals(that.reason) && bands.equals(that.bands) && util.Equality.areEqual(referencePoint, that.referencePoint) && util.Equality.areEqual(roundedReference, that.roundedReference) && util.Equality.areEqual(samplingRange, that.samplingRange) && effectiveAnswers == that.effectiveAnswers && observedAnswers == that.observedAnswers && hasInternalMissing == that.hasInternalMissing && unit.equals(that.unit) && scopeNotice.equals(that.scopeNotice);
    }

    @Override
    public final int hashCode() {
        int hash = reason.hashCode();
        hash = 31 * hash;
        hash = bands.hashCode() + hash;
        hash = 31 * hash;
        // A null value contributes 0 before the next multiply by 31.
        hash += referencePoint == null ? 0 : referencePoint.hashCode();
        hash = 31 * hash;
        hash += roundedReference == null ? 0 : roundedReference.hashCode();
        hash = 31 * hash;
        hash += samplingRange == null ? 0 : samplingRange.hashCode();
        hash = 31 * hash;
        hash = Strings.combineHashInt(effectiveAnswers, hash, 31);
        hash = Strings.combineHashInt(observedAnswers, hash, 31);
        hash = AppUtils.combineHashBoolean(hash, 31, hasInternalMissing);
        // This constant false and the one two steps later sit where syntheticOnly and calibrated
        // appear in toString. That keeps the hash sequence aligned with the printed fields.
        hash = AppUtils.combineHashBoolean(hash, 31, false);
        hash = Strings.combineHash(hash, 31, unit);
        hash = AppUtils.combineHashBoolean(hash, 31, false);
        return scopeNotice.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BroadScore(reason=");
        sb.append(reason).append(", bands=").append(bands).append(", referencePoint=").append(referencePoint);
        sb.append(", roundedReference=").append(roundedReference).append(", samplingRange=").append(samplingRange).append(", effectiveAnswers=");
        // syntheticOnly is not a field; it is printed as the literal false.
        sb.append(effectiveAnswers).append(", observedAnswers=").append(observedAnswers).append(", hasInternalMissing=").append(hasInternalMissing).append(", syntheticOnly=");
        // calibrated is likewise printed as the constant false.
        sb.append(false).append(", unit=").append(unit).append(", calibrated=").append(false).append(", scopeNotice=");
        return AppUtils.appendFourStrings(sb, scopeNotice, ")", "", "");
    }
}
