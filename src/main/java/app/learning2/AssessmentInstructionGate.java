/*
 * Immutable record of one instruction gate in an assessment. It holds whether the gate is
 * required, its position, the question type and status, start and completion time strings,
 * credited and maximum pause seconds, and optional guidance. equals, hashCode and toString walk
 * the fields in declaration order, so a new field has to be added to all three at the same
 * position to keep them aligned.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import util.Equality;

public final class AssessmentInstructionGate {
    public final boolean required;
    public final int position;
    /**
     * questionType and status are dereferenced directly in equals and hashCode, so both must be
     * non-null. startedAt, completedAt and guidance may be null.
     */
    public final String questionType;
    public final String status;
    public final String startedAt;
    public final String completedAt;
    public final int creditedSeconds;
    public final int maxPauseSeconds;
    public final AssessmentInstructionGuidance guidance;

    public AssessmentInstructionGate(boolean required, int position, String questionType, String status, String startedAt, String completedAt, int creditedSeconds, int maxPauseSeconds, AssessmentInstructionGuidance guidance) {
        this.required = required;
        this.position = position;
        this.questionType = questionType;
        this.status = status;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.creditedSeconds = creditedSeconds;
        this.maxPauseSeconds = maxPauseSeconds;
        this.guidance = guidance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssessmentInstructionGate) {
                AssessmentInstructionGate assessmentInstructionGate = (AssessmentInstructionGate) obj;
                // Short-circuits at the first differing field. Nullable fields go through
                // Equality.areEqual, required strings through equals, and primitives through ==.
                if (this.required == assessmentInstructionGate.required && this.position == assessmentInstructionGate.position && this.questionType.equals(assessmentInstructionGate.questionType) && this.status.equals(assessmentInstructionGate.status) && Equality.areEqual(this.startedAt, assessmentInstructionGate.startedAt) && Equality.areEqual(this.completedAt, assessmentInstructionGate.completedAt) && this.creditedSeconds == assessmentInstructionGate.creditedSeconds && this.maxPauseSeconds == assessmentInstructionGate.maxPauseSeconds && Equality.areEqual(this.guidance, assessmentInstructionGate.guidance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the boolean hash (1231 for true, 1237 for false) times 31, then folds in
        // position, questionType and status through the shared helpers before the nullable time
        // strings.
        int hash = Strings.addStringHash(Strings.addStringHash(Strings.addIntHash(this.position, Boolean.hashCode(this.required) * 31, 31), 31, this.questionType), 31, this.status);
        String value = this.startedAt;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.completedAt;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        hash = Strings.addIntHash(this.creditedSeconds, hash, 31);
        hash = Strings.addIntHash(this.maxPauseSeconds, hash, 31);
        AssessmentInstructionGuidance assessmentInstructionGuidance = this.guidance;
        // A null guidance adds 0, and it is added last without a trailing multiplication by 31.
        return hash + (assessmentInstructionGuidance != null ? assessmentInstructionGuidance.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AssessmentInstructionGate(required=");
        sb.append(this.required);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", questionType=");
        Strings.appendFields(sb, this.questionType, ", status=", this.status, ", startedAt=");
        Strings.appendFields(sb, this.startedAt, ", completedAt=", this.completedAt, ", creditedSeconds=");
        AppUtils.appendIntFields(sb, this.creditedSeconds, ", maxPauseSeconds=", this.maxPauseSeconds, ", guidance=");
        sb.append(this.guidance);
        sb.append(")");
        return sb.toString();
    }
}
