/*
 * Carries one question of an assessment attempt: ids, position and total, type, prompt and
 * options, answer mode, instruction gate, audio, timer settings, group, saved recording state and
 * remaining pause time. All fields are final; withInstructionGate gives a new question that
 * differs only in its gate. hashCode, equals and toString walk the same eighteen fields in the
 * same order, so a field added to one must be added to all three.
 */
package app.learning2;

import java.util.List;
import u6.j_2;

public final class AssessmentQuestion {

    public final String attemptId;
    public final String questionId;
    public final int position;
    public final int total;
    public final String questionType;
    public final String prompt;
    public final List options;
    public final String answerMode;
    public final AssessmentInstructionGate instructionGate;
    public final AssessmentAudio audio;
    /**
     * seconds, warningAtSeconds and pauseRemainingSeconds are plain ints compared with == and
     * hashed with Integer.hashCode, which returns the value itself, so 0 is an ordinary value
     * here, not an absent one.
     */
    public final int seconds;
    public final int warningAtSeconds;
    public final String timerMode;
    /**
     * Boxed so it can be null; hashCode counts null as 0 and equals compares it through j_2.a.
     */
    public final Integer timerTotalSeconds;
    public final AssessmentQuestionGroup group;
    public final String savedRecordingAnswerId;
    public final String savedRecordingReviewStatus;
    public final int pauseRemainingSeconds;

    /**
     * audio, timerTotalSeconds, group and both savedRecording fields may be null; the other
     * references are dereferenced in hashCode.
     */
    public AssessmentQuestion(String attemptId, String questionId, int position, int total, String questionType,
                      String prompt, List options, String answerMode, AssessmentInstructionGate instructionGate,
                      AssessmentAudio audio, int seconds, int warningAtSeconds, String timerMode, Integer timerTotalSeconds,
                      AssessmentQuestionGroup group, String savedRecordingAnswerId, String savedRecordingReviewStatus, int pauseRemainingSeconds) {
        this.attemptId = attemptId;
        this.questionId = questionId;
        this.position = position;
        this.total = total;
        this.questionType = questionType;
        this.prompt = prompt;
        this.options = options;
        this.answerMode = answerMode;
        this.instructionGate = instructionGate;
        this.audio = audio;
        this.seconds = seconds;
        this.warningAtSeconds = warningAtSeconds;
        this.timerMode = timerMode;
        this.timerTotalSeconds = timerTotalSeconds;
        this.group = group;
        this.savedRecordingAnswerId = savedRecordingAnswerId;
        this.savedRecordingReviewStatus = savedRecordingReviewStatus;
        this.pauseRemainingSeconds = pauseRemainingSeconds;
    }

    /**
     * Rebuilds the question with every field taken from assessmentQuestion except instructionGate,
     * which becomes response. The argument order must match the constructor exactly, because
     * neighbours such as seconds and warningAtSeconds share a type and a swap would still compile.
     * The result shares the options list, audio and group references with the source.
     */
    public static AssessmentQuestion withInstructionGate(AssessmentQuestion assessmentQuestion, AssessmentInstructionGate response) {
        return new AssessmentQuestion(assessmentQuestion.attemptId, assessmentQuestion.questionId, assessmentQuestion.position,
                assessmentQuestion.total, assessmentQuestion.questionType, assessmentQuestion.prompt,
                assessmentQuestion.options, assessmentQuestion.answerMode, response,
                assessmentQuestion.audio, assessmentQuestion.seconds, assessmentQuestion.warningAtSeconds,
                assessmentQuestion.timerMode, assessmentQuestion.timerTotalSeconds, assessmentQuestion.group,
                assessmentQuestion.savedRecordingAnswerId, assessmentQuestion.savedRecordingReviewStatus,
                assessmentQuestion.pauseRemainingSeconds);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AssessmentQuestion(attemptId=");
        sb.append(this.attemptId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", questionType=");
        sb.append(this.questionType);
        sb.append(", prompt=");
        sb.append(this.prompt);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", answerMode=");
        sb.append(this.answerMode);
        sb.append(", instructionGate=");
        sb.append(this.instructionGate);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", seconds=");
        sb.append(this.seconds);
        sb.append(", warningAtSeconds=");
        sb.append(this.warningAtSeconds);
        sb.append(", timerMode=");
        sb.append(this.timerMode);
        sb.append(", timerTotalSeconds=");
        sb.append(this.timerTotalSeconds);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", savedRecordingAnswerId=");
        sb.append(this.savedRecordingAnswerId);
        sb.append(", savedRecordingReviewStatus=");
        sb.append(this.savedRecordingReviewStatus);
        sb.append(", pauseRemainingSeconds=");
        sb.append(this.pauseRemainingSeconds);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, and a null
        // optional field adds 0. attemptId, questionId, questionType, prompt, options, answerMode,
        // instructionGate and timerMode are dereferenced and must be non-null.
        // pauseRemainingSeconds is added last with no multiply, so two questions that differ only
        // there by 1 hash 1 apart.
        int hash = this.attemptId.hashCode();
        hash = (hash * 31 + this.questionId.hashCode()) * 31;
        hash = (hash + Integer.hashCode(this.position)) * 31;
        hash = (hash + Integer.hashCode(this.total)) * 31;
        hash = (hash + this.questionType.hashCode()) * 31;
        hash = (hash + this.prompt.hashCode()) * 31;
        hash = (hash + this.options.hashCode()) * 31;
        hash = (hash + this.answerMode.hashCode()) * 31;
        hash = (hash + this.instructionGate.hashCode()) * 31;
        AssessmentAudio audio = this.audio;
        hash = (hash + (audio == null ? 0 : audio.hashCode())) * 31;
        hash = (hash + Integer.hashCode(this.seconds)) * 31;
        hash = (hash + Integer.hashCode(this.warningAtSeconds)) * 31;
        hash = (hash + this.timerMode.hashCode()) * 31;
        Integer timerTotal = this.timerTotalSeconds;
        hash = (hash + (timerTotal == null ? 0 : timerTotal.hashCode())) * 31;
        hash = (hash + (this.group == null ? 0 : this.group.hashCode())) * 31;
        hash = (hash + (this.savedRecordingAnswerId == null ? 0 : this.savedRecordingAnswerId.hashCode())) * 31;
        hash = (hash + (this.savedRecordingReviewStatus != null ? this.savedRecordingReviewStatus.hashCode() : 0)) * 31;
        return hash + Integer.hashCode(this.pauseRemainingSeconds);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssessmentQuestion) {
                AssessmentQuestion assessmentQuestion = (AssessmentQuestion) obj;
                // Required references call equals on this object's value, while options and the
                // optional fields go through j_2.a; ints use ==. Two questions with the same ids
                // but different timers, saved recordings or pause time are unequal.
                return this.attemptId.equals(assessmentQuestion.attemptId)
                        && this.questionId.equals(assessmentQuestion.questionId)
                        && this.position == assessmentQuestion.position
                        && this.total == assessmentQuestion.total
                        && this.questionType.equals(assessmentQuestion.questionType)
                        && this.prompt.equals(assessmentQuestion.prompt)
                        && j_2.a(this.options, assessmentQuestion.options)
                        && this.answerMode.equals(assessmentQuestion.answerMode)
                        && this.instructionGate.equals(assessmentQuestion.instructionGate)
                        && j_2.a(this.audio, assessmentQuestion.audio)
                        && this.seconds == assessmentQuestion.seconds
                        && this.warningAtSeconds == assessmentQuestion.warningAtSeconds
                        && this.timerMode.equals(assessmentQuestion.timerMode)
                        && j_2.a(this.timerTotalSeconds, assessmentQuestion.timerTotalSeconds)
                        && j_2.a(this.group, assessmentQuestion.group)
                        && j_2.a(this.savedRecordingAnswerId, assessmentQuestion.savedRecordingAnswerId)
                        && j_2.a(this.savedRecordingReviewStatus, assessmentQuestion.savedRecordingReviewStatus)
                        && this.pauseRemainingSeconds == assessmentQuestion.pauseRemainingSeconds;
            }
            return false;
        }
        return true;
    }
}
