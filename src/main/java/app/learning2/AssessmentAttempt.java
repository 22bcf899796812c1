/*
 * Immutable value record for one assessment attempt: progress counters, several score and grading
 * fields, a pass outcome, an autosave version and the lists of speech evaluations and point
 * settlements. The constructor only stores its arguments, and pointSettlements is the only one it
 * checks for null. equals, hashCode and toString cover all twenty-two fields in declaration order,
 * so two attempts compare equal only when every field agrees. Boxed fields such as score, passed
 * and passingPercent may be null, and the hash counts a null box as 0.
 */
package app.learning2;

import java.util.List;

import a2.Strings;
import app.practice.AppUtils;

public final class AssessmentAttempt {
    public final String id;
    public final String status;
    public final String statusLabel;
    public final int currentPosition;
    public final int answeredCount;
    public final int correctCount;
    /**
     * Boxed, so a score can be held as null, unlike totalPoints which is always a primitive value.
     */
    public final Double score;
    public final double totalPoints;
    public final int elapsedSeconds;
    public final Double objectiveScore;
    public final Double finalScore;
    public final String gradingStatus;
    public final String systemGradingStatus;
    /**
     * May be null; hashCode counts a null here as 0 before multiplying by 31.
     */
    public final Integer passingPercent;
    /**
     * Boxed, so null is a third state beside true and false.
     */
    public final Boolean passed;
    public final int pendingCount;
    public final int gradedCount;
    public final int autosaveVersion;
    public final String startedAt;
    public final List speechEvaluations;
    public final List pointSettlements;
    public final AssessmentPerformanceSummary performanceSummary;

    public AssessmentAttempt(String id, String status, String statusLabel, int currentPosition, int answeredCount, int correctCount, Double score, double totalPoints, int elapsedSeconds, Double objectiveScore, Double finalScore, String gradingStatus, String systemGradingStatus, Integer passingPercent, Boolean passed, int pendingCount, int gradedCount, int autosaveVersion, String startedAt, List speechEvaluations, List pointSettlements, AssessmentPerformanceSummary performanceSummary) {
        // Calling getClass throws NullPointerException at once when pointSettlements is null; no
        // other argument is checked, yet equals calls equals on this object's id, status,
        // statusLabel, gradingStatus and speechEvaluations, so those must be non-null.
        pointSettlements.getClass();
        this.id = id;
        this.status = status;
        this.statusLabel = statusLabel;
        this.currentPosition = currentPosition;
        this.answeredCount = answeredCount;
        this.correctCount = correctCount;
        this.score = score;
        this.totalPoints = totalPoints;
        this.elapsedSeconds = elapsedSeconds;
        this.objectiveScore = objectiveScore;
        this.finalScore = finalScore;
        this.gradingStatus = gradingStatus;
        this.systemGradingStatus = systemGradingStatus;
        this.passingPercent = passingPercent;
        this.passed = passed;
        this.pendingCount = pendingCount;
        this.gradedCount = gradedCount;
        this.autosaveVersion = autosaveVersion;
        this.startedAt = startedAt;
        this.speechEvaluations = speechEvaluations;
        this.pointSettlements = pointSettlements;
        this.performanceSummary = performanceSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        // totalPoints is compared with Double.compare rather than ==, so two NaN totals count as
        // equal while 0.0 and -0.0 do not; the nullable fields go through u6.j_2.a instead of a
        // direct equals call.
        return this == obj || ((obj instanceof AssessmentAttempt) && id.equals(((AssessmentAttempt) obj).id) && status.equals(((AssessmentAttempt) obj).status) && statusLabel.equals(((AssessmentAttempt) obj).statusLabel) && currentPosition == ((AssessmentAttempt) obj).currentPosition && answeredCount == ((AssessmentAttempt) obj).answeredCount && correctCount == ((AssessmentAttempt) obj).correctCount && u6.j_2.a(score, ((AssessmentAttempt) obj).score) && Double.compare(totalPoints, ((AssessmentAttempt) obj).totalPoints) == 0 && elapsedSeconds == ((AssessmentAttempt) obj).elapsedSeconds && u6.j_2.a(objectiveScore, ((AssessmentAttempt) obj).objectiveScore) && u6.j_2.a(finalScore, ((AssessmentAttempt) obj).finalScore) && gradingStatus.equals(((AssessmentAttempt) obj).gradingStatus) && u6.j_2.a(systemGradingStatus, ((AssessmentAttempt) obj).systemGradingStatus) && u6.j_2.a(passingPercent, ((AssessmentAttempt) obj).passingPercent) && u6.j_2.a(passed, ((AssessmentAttempt) obj).passed) && pendingCount == ((AssessmentAttempt) obj).pendingCount && gradedCount == ((AssessmentAttempt) obj).gradedCount && autosaveVersion == ((AssessmentAttempt) obj).autosaveVersion && u6.j_2.a(startedAt, ((AssessmentAttempt) obj).startedAt) && speechEvaluations.equals(((AssessmentAttempt) obj).speechEvaluations) && u6.j_2.a(pointSettlements, ((AssessmentAttempt) obj).pointSettlements) && u6.j_2.a(performanceSummary, ((AssessmentAttempt) obj).performanceSummary));
    }

    @Override
    public final int hashCode() {
        // The hash starts from id.hashCode() * 31 and passes the running value with the multiplier
        // 31 to Strings.hashWithString, first for status and then for statusLabel.
        int hashCode = Strings.hashWithString(Strings.hashWithString(id.hashCode() * 31, 31, status), 31, statusLabel);
        int hashCode2 = Strings.hashWithInt(currentPosition, hashCode, 31);
        int hashCode3 = Strings.hashWithInt(answeredCount, hashCode2, 31);
        int hashCode4 = Strings.hashWithInt(correctCount, hashCode3, 31);
        // A null box adds 0 and the sum is multiplied by 31 before the next field; for example a
        // null score with hashCode4 of 10 gives 310.
        int hashCode5 = (hashCode4 + (score == null ? 0 : score.hashCode())) * 31;
        // totalPoints is a primitive double, so it goes through AppUtils.hashWithDouble instead of
        // the null check used for the boxed scores.
        int hashCode6 = AppUtils.hashWithDouble(totalPoints, hashCode5, 31);
        int hashCode7 = Strings.hashWithInt(elapsedSeconds, hashCode6, 31);
        int hashCode8 = (hashCode7 + (objectiveScore == null ? 0 : objectiveScore.hashCode())) * 31;
        int hashCode9 = Strings.hashWithString((hashCode8 + (finalScore == null ? 0 : finalScore.hashCode())) * 31, 31, gradingStatus);
        int hashCode10 = (hashCode9 + (systemGradingStatus == null ? 0 : systemGradingStatus.hashCode())) * 31;
        int hashCode11 = (hashCode10 + (passingPercent == null ? 0 : passingPercent.hashCode())) * 31;
        int hashCode12 = (hashCode11 + (passed == null ? 0 : passed.hashCode())) * 31;
        int hashCode13 = Strings.hashWithInt(pendingCount, hashCode12, 31);
        int hashCode14 = Strings.hashWithInt(gradedCount, hashCode13, 31);
        int hashCode15 = Strings.hashWithInt(autosaveVersion, hashCode14, 31);
        String str = startedAt;
        int hashCode16 = (hashCode15 + (str == null ? 0 : str.hashCode())) * 31;
        // Both lists are folded with AppUtils.hashWithList; the last field, performanceSummary, is
        // added without a further multiply.
        int hashCode17 = AppUtils.hashWithList(speechEvaluations, hashCode16, 31);
        int hashCode18 = AppUtils.hashWithList(pointSettlements, hashCode17, 31);
        return hashCode18 + (performanceSummary != null ? performanceSummary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders every field as name=value in declaration order; StringBuilder.append writes null
        // fields as the text null.
        StringBuilder sb = new StringBuilder("AssessmentAttempt(id=");
        sb.append(id);
        sb.append(", status=");
        sb.append(status);
        sb.append(", statusLabel=");
        sb.append(statusLabel);
        sb.append(", currentPosition=");
        sb.append(currentPosition);
        sb.append(", answeredCount=");
        sb.append(answeredCount);
        sb.append(", correctCount=");
        sb.append(correctCount);
        sb.append(", score=");
        sb.append(score);
        sb.append(", totalPoints=");
        sb.append(totalPoints);
        sb.append(", elapsedSeconds=");
        sb.append(elapsedSeconds);
        sb.append(", objectiveScore=");
        sb.append(objectiveScore);
        sb.append(", finalScore=");
        sb.append(finalScore);
        sb.append(", gradingStatus=");
        sb.append(gradingStatus);
        sb.append(", systemGradingStatus=");
        sb.append(systemGradingStatus);
        sb.append(", passingPercent=");
        sb.append(passingPercent);
        sb.append(", passed=");
        sb.append(passed);
        sb.append(", pendingCount=");
        sb.append(pendingCount);
        sb.append(", gradedCount=");
        sb.append(gradedCount);
        sb.append(", autosaveVersion=");
        sb.append(autosaveVersion);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", speechEvaluations=");
        sb.append(speechEvaluations);
        sb.append(", pointSettlements=");
        sb.append(pointSettlements);
        sb.append(", performanceSummary=");
        sb.append(performanceSummary);
        sb.append(")");
        return sb.toString();
    }
}
