/*
 * Immutable value describing how one answer was scored by speech evaluation: identifiers, grading
 * status, points awarded out of a maximum, an optional suggested score, optional accuracy, fluency
 * and completion sub-scores, and flags for manual override and historical results. The constructor
 * null-checks only answerId and stores every argument as given. equals, hashCode and toString each
 * cover all twelve fields.
 */
package app.learning2;

import app.practice.AppUtils;
import a2.Strings;

public final class AssessmentSpeechEvaluation {

    public final String id;

    public final String answerId;

    public final Integer position;

    public final String status;

    public final boolean manualOverride;

    public final Double awardedPoints;

    /**
     * The only score held as a primitive, so it is always present; equals compares it with
     * Double.compare, under which NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double maximumPoints;

    public final Double suggestedScore;

    public final Double accuracy;

    public final Double fluency;

    public final Double completion;

    public final boolean historicalResult;

    public AssessmentSpeechEvaluation(String id, String answerId, Integer position, String status, boolean manualOverride, Double awardedPoints, double maximumPoints, Double suggestedScore, Double accuracy, Double fluency, Double completion, boolean historicalResult) {
        // Throws NullPointerException before any field is set when answerId is null. id and status
        // are not checked here, yet equals and hashCode call methods on them directly, so they
        // must be non-null as well.
        answerId.getClass();
        this.id = id;
        this.answerId = answerId;
        this.position = position;
        this.status = status;
        this.manualOverride = manualOverride;
        this.awardedPoints = awardedPoints;
        this.maximumPoints = maximumPoints;
        this.suggestedScore = suggestedScore;
        this.accuracy = accuracy;
        this.fluency = fluency;
        this.completion = completion;
        this.historicalResult = historicalResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AssessmentSpeechEvaluation) {
            AssessmentSpeechEvaluation assessmentSpeechEvaluation = (AssessmentSpeechEvaluation) obj;
            // The nullable fields (position, awardedPoints and the four optional scores) and
            // answerId go through u6.j_2.a, while id and status call equals on this object's own
            // values.
            if (this.id.equals(assessmentSpeechEvaluation.id) && u6.j_2.a(this.answerId, assessmentSpeechEvaluation.answerId) && u6.j_2.a(this.position, assessmentSpeechEvaluation.position) && this.status.equals(assessmentSpeechEvaluation.status) && this.manualOverride == assessmentSpeechEvaluation.manualOverride && u6.j_2.a(this.awardedPoints, assessmentSpeechEvaluation.awardedPoints) && Double.compare(this.maximumPoints, assessmentSpeechEvaluation.maximumPoints) == 0 && u6.j_2.a(this.suggestedScore, assessmentSpeechEvaluation.suggestedScore) && u6.j_2.a(this.accuracy, assessmentSpeechEvaluation.accuracy) && u6.j_2.a(this.fluency, assessmentSpeechEvaluation.fluency) && u6.j_2.a(this.completion, assessmentSpeechEvaluation.completion) && this.historicalResult == assessmentSpeechEvaluation.historicalResult) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; each nullable
        // field adds 0 when null, so for example a null position leaves the running hash unchanged
        // before the next multiply.
        int hash = Strings.mixHash(this.id.hashCode() * 31, 31, this.answerId);
        Integer position = this.position;
        hash = AppUtils.mixBooleanHash(Strings.mixHash((hash + (position == null ? 0 : position.hashCode())) * 31, 31, this.status), 31, this.manualOverride);
        Double awardedPoints = this.awardedPoints;
        hash = (hash + (awardedPoints == null ? 0 : awardedPoints.hashCode())) * 31;
        hash = AppUtils.mixDoubleHash(this.maximumPoints, hash, 31);
        Double suggestedScore = this.suggestedScore;
        hash = (hash + (suggestedScore == null ? 0 : suggestedScore.hashCode())) * 31;
        Double accuracy = this.accuracy;
        hash = (hash + (accuracy == null ? 0 : accuracy.hashCode())) * 31;
        Double fluency = this.fluency;
        hash = (hash + (fluency == null ? 0 : fluency.hashCode())) * 31;
        Double completion = this.completion;
        hash = (hash + (completion != null ? completion.hashCode() : 0)) * 31;
        // historicalResult is added last with no further multiply by 31.
        return Boolean.hashCode(this.historicalResult) + hash;
    }

    public final String toString() {
        StringBuilder s = Strings.startBuilder("AssessmentSpeechEvaluation(id=", this.id, ", answerId=", this.answerId, ", position=");
        s.append(this.position);
        s.append(", status=");
        s.append(this.status);
        s.append(", manualOverride=");
        s.append(this.manualOverride);
        s.append(", awardedPoints=");
        s.append(this.awardedPoints);
        s.append(", maximumPoints=");
        s.append(this.maximumPoints);
        s.append(", suggestedScore=");
        s.append(this.suggestedScore);
        s.append(", accuracy=");
        s.append(this.accuracy);
        s.append(", fluency=");
        s.append(this.fluency);
        s.append(", completion=");
        s.append(this.completion);
        s.append(", historicalResult=");
        s.append(this.historicalResult);
        s.append(")");
        return s.toString();
    }
}
