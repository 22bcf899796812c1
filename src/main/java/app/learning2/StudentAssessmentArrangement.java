/*
 * Immutable view of an assessment arrangement for a student: id, title, status, message and
 * instructions text, and an optional question count, total points and time limit in seconds. It
 * also holds a canStart flag, an optional resultAttemptId, and start and due times kept as
 * strings. The constructor null-checks only id. equals, hashCode and toString cover all twelve
 * fields in declaration order. title, status and message are compared with plain equals, while the
 * later reference fields are null-checked in hashCode.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import util.Equality;

public final class StudentAssessmentArrangement {
    public final String id;
    public final String title;
    public final String status;
    public final String message;
    public final String instructions;
    /**
     * These three are boxed so each can be absent, and each adds 0 to the hash when null.
     */
    public final Integer questionCount;
    public final Double totalPoints;
    public final Integer timeLimitSeconds;
    public final boolean canStart;
    public final String resultAttemptId;
    public final String startsAt;
    public final String dueAt;

    public StudentAssessmentArrangement(String id, String title, String status, String message, String instructions, Integer questionCount, Double totalPoints, Integer timeLimitSeconds, boolean canStart, String resultAttemptId, String startsAt, String dueAt) {
        // A null id throws NullPointerException here, which hashCode needs because it calls
        // id.hashCode() directly.
        id.getClass();
        this.id = id;
        this.title = title;
        this.status = status;
        this.message = message;
        this.instructions = instructions;
        this.questionCount = questionCount;
        this.totalPoints = totalPoints;
        this.timeLimitSeconds = timeLimitSeconds;
        this.canStart = canStart;
        this.resultAttemptId = resultAttemptId;
        this.startsAt = startsAt;
        this.dueAt = dueAt;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StudentAssessmentArrangement)) {
                return false;
            }
            StudentAssessmentArrangement studentAssessmentArrangement = (StudentAssessmentArrangement) obj;
            // id goes through Equality.areEqual and is already non-null after construction. title,
            // status and message use their own equals, so they must be non-null. canStart is
            // compared by value.
            if (!Equality.areEqual(this.id, studentAssessmentArrangement.id) || !this.title.equals(studentAssessmentArrangement.title) || !this.status.equals(studentAssessmentArrangement.status) || !this.message.equals(studentAssessmentArrangement.message) || !Equality.areEqual(this.instructions, studentAssessmentArrangement.instructions) || !Equality.areEqual(this.questionCount, studentAssessmentArrangement.questionCount) || !Equality.areEqual(this.totalPoints, studentAssessmentArrangement.totalPoints) || !Equality.areEqual(this.timeLimitSeconds, studentAssessmentArrangement.timeLimitSeconds) || this.canStart != studentAssessmentArrangement.canStart || !Equality.areEqual(this.resultAttemptId, studentAssessmentArrangement.resultAttemptId) || !Equality.areEqual(this.startsAt, studentAssessmentArrangement.startsAt) || !Equality.areEqual(this.dueAt, studentAssessmentArrangement.dueAt)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, title, status and message first. From instructions on, each nullable field
        // adds 0 when null before the running value is multiplied by 31, and canStart goes through
        // the boolean helper.
        int combineHashString = Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(this.id.hashCode() * 31, 31, this.title), 31, this.status), 31, this.message);
        String instructions = this.instructions;
        int hashCode = (combineHashString + (instructions == null ? 0 : instructions.hashCode())) * 31;
        Integer questionCount = this.questionCount;
        int hashCode2 = (hashCode + (questionCount == null ? 0 : questionCount.hashCode())) * 31;
        Double totalPoints = this.totalPoints;
        int hashCode3 = (hashCode2 + (totalPoints == null ? 0 : totalPoints.hashCode())) * 31;
        Integer timeLimitSeconds = this.timeLimitSeconds;
        int combineHashBoolean = AppUtils.combineHashBoolean((hashCode3 + (timeLimitSeconds == null ? 0 : timeLimitSeconds.hashCode())) * 31, 31, this.canStart);
        String resultAttemptId = this.resultAttemptId;
        int hashCode4 = (combineHashBoolean + (resultAttemptId == null ? 0 : resultAttemptId.hashCode())) * 31;
        String startsAt = this.startsAt;
        int hashCode5 = (hashCode4 + (startsAt == null ? 0 : startsAt.hashCode())) * 31;
        String dueAt = this.dueAt;
        // dueAt, 0 when null, is added last with no trailing multiply, which closes the fold.
        return hashCode5 + (dueAt != null ? dueAt.hashCode() : 0);
    }

    public final String toString() {
        // The builder starts with the class label, id and title. appendStrings then adds status,
        // message and the instructions label, and appendFourStrings at the end adds startsAt, the
        // dueAt label, dueAt and the closing parenthesis.
        StringBuilder builder = Strings.startBuilder("StudentAssessmentArrangement(id=", this.id, ", title=", this.title, ", status=");
        Strings.appendStrings(builder, this.status, ", message=", this.message, ", instructions=");
        builder.append(this.instructions);
        builder.append(", questionCount=");
        builder.append(this.questionCount);
        builder.append(", totalPoints=");
        builder.append(this.totalPoints);
        builder.append(", timeLimitSeconds=");
        builder.append(this.timeLimitSeconds);
        builder.append(", canStart=");
        builder.append(this.canStart);
        builder.append(", resultAttemptId=");
        builder.append(this.resultAttemptId);
        builder.append(", startsAt=");
        return AppUtils.appendFourStrings(builder, this.startsAt, ", dueAt=", this.dueAt, ")");
    }
}
