/*
 * Holds an immutable snapshot of one exam question in progress: the assessment, attempt and
 * question it belongs to, four millisecond counters, an instruction notice, the answer timer, the
 * submitted answer with its feedback and review outcome, a sentence submission, a terminal error
 * code and the question audio's state. New snapshots come from the constructor or from
 * copy$default, which rebuilds an instance with chosen fields replaced and the rest carried over
 * from a source. equals, hashCode and toString all cover the same eighteen constructor fields, so
 * snapshots with equal fields compare equal and hash alike; recording and transcript sit outside
 * that set.
 */
package app.practice;

import app.learning2.AssessmentAttempt;
import app.learning2.AssessmentFeedback;
import app.learning2.AssessmentQuestion;
import app.learning2.StudentAssessment;
import java.util.Objects;
import u6.j_2;

/**
 * All eighteen constructor fields are final, so a change of state means building a new instance;
 * only recording and transcript can be reassigned afterwards.
 */
public final class ActiveQuestion implements ExamState {
  public final StudentAssessment assessment;
  public final AssessmentAttempt attempt;
  public final AssessmentQuestion question;
  public final long presentedAt;
  public final long elapsedActiveMillis;
  public final long questionElapsedMillis;
  public final long examDeadlineMillis;
  public final String instructionNotice;
  public final EffectiveInteractionTimer answerInteraction;
  public final String submittedAnswer;
  public final AssessmentFeedback feedback;
  public final String reviewStatus;
  public final String reviewMessage;
  public final AssessmentSentenceSubmission sentenceSubmission;
  public final String terminalErrorCode;
  public final String questionAudioSource;
  public final boolean questionAudioLoading;
  public final String questionAudioError;
  // the answer's recording and its transcript; not filled yet, read with their defaults
  public Object recording;
  public String transcript;

  public ActiveQuestion(
      StudentAssessment assessment,
      AssessmentAttempt attempt,
      AssessmentQuestion question,
      long presentedAt,
      long elapsedActiveMillis,
      long questionElapsedMillis,
      long examDeadlineMillis,
      String instructionNotice,
      EffectiveInteractionTimer answerInteraction,
      String submittedAnswer,
      AssessmentFeedback feedback,
      String reviewStatus,
      String reviewMessage,
      AssessmentSentenceSubmission sentenceSubmission,
      String terminalErrorCode,
      String questionAudioSource,
      boolean questionAudioLoading,
      String questionAudioError) {
    // Only assessment, attempt and question are checked here, and a null one throws
    // NullPointerException before the object exists; every other reference is stored as given,
    // null included.
    this.assessment = Objects.requireNonNull(assessment);
    this.attempt = Objects.requireNonNull(attempt);
    this.question = Objects.requireNonNull(question);
    this.presentedAt = presentedAt;
    this.elapsedActiveMillis = elapsedActiveMillis;
    this.questionElapsedMillis = questionElapsedMillis;
    this.examDeadlineMillis = examDeadlineMillis;
    this.instructionNotice = instructionNotice;
    // Stored without a null check, yet hashCode and equals call methods on it directly, so an
    // instance that is hashed or compared needs a non-null timer.
    this.answerInteraction = answerInteraction;
    this.submittedAnswer = submittedAnswer;
    this.feedback = feedback;
    this.reviewStatus = reviewStatus;
    this.reviewMessage = reviewMessage;
    this.sentenceSubmission = sentenceSubmission;
    this.terminalErrorCode = terminalErrorCode;
    this.questionAudioSource = questionAudioSource;
    this.questionAudioLoading = questionAudioLoading;
    this.questionAudioError = questionAudioError;
  }

  // A set bit in mask keeps the source's value for that field.
  public static ActiveQuestion copy$default(
      ActiveQuestion source,
      long presentedAt,
      long elapsedActiveMillis,
      long questionElapsedMillis,
      long examDeadlineMillis,
      EffectiveInteractionTimer answerInteraction,
      String submittedAnswer,
      AssessmentFeedback feedback,
      String reviewStatus,
      String reviewMessage,
      AssessmentSentenceSubmission sentenceSubmission,
      String terminalErrorCode,
      String questionAudioSource,
      boolean questionAudioLoading,
      String questionAudioError,
      int mask) {
    // The mask bits follow constructor order, bit 0 for assessment up to bit 17 for
    // questionAudioError. The first three fields have no parameter and are always taken from the
    // source, so bits 1, 2 and 4 are never read.
    StudentAssessment a = source.assessment;
    AssessmentAttempt b = source.attempt;
    AssessmentQuestion c = source.question;
    // A cleared bit takes the argument. For example, mask 520 (8 plus 512) keeps the source's
    // presentedAt and submittedAnswer and takes every other parameter. Replacing only feedback
    // needs every parameter bit set except 1024, which gives 262008 minus 1024, or 260984.
    long d = (((mask & 8) == 0) ? presentedAt : source.presentedAt);
    long e = (((mask & 16) == 0) ? elapsedActiveMillis : source.elapsedActiveMillis);
    long f = (((mask & 32) == 0) ? questionElapsedMillis : source.questionElapsedMillis);
    long g = (((mask & 64) == 0) ? examDeadlineMillis : source.examDeadlineMillis);
    // instructionNotice has no parameter either, so bit 128 is skipped and the notice always
    // carries over unchanged.
    String h = source.instructionNotice;
    EffectiveInteractionTimer i = (((mask & 256) == 0) ? answerInteraction : source.answerInteraction);
    String j = (((mask & 512) == 0) ? submittedAnswer : source.submittedAnswer);
    AssessmentFeedback k = (((mask & 1024) == 0) ? feedback : source.feedback);
    String l = (((mask & 2048) == 0) ? reviewStatus : source.reviewStatus);
    String m = (((mask & 4096) == 0) ? reviewMessage : source.reviewMessage);
    AssessmentSentenceSubmission n = (((mask & 8192) == 0) ? sentenceSubmission : source.sentenceSubmission);
    String o = (((mask & 16384) == 0) ? terminalErrorCode : source.terminalErrorCode);
    String p = (((mask & 32768) == 0) ? questionAudioSource : source.questionAudioSource);
    boolean q = (((mask & 65536) == 0) ? questionAudioLoading : source.questionAudioLoading);
    String r = (((mask & 131072) == 0) ? questionAudioError : source.questionAudioError);
    
    // The copy goes back through the constructor, so the three identity fields are null-checked
    // again, and recording and transcript start at their defaults instead of being copied.
    return new ActiveQuestion(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The label reads "Active(" rather than the class name, and recording and transcript are not
    // printed.
    builder.append("Active(assessment=");
    builder.append(this.assessment);
    builder.append(", attempt=");
    builder.append(this.attempt);
    builder.append(", question=");
    builder.append(this.question);
    builder.append(", presentedAt=");
    builder.append(this.presentedAt);
    builder.append(", elapsedActiveMillis=");
    builder.append(this.elapsedActiveMillis);
    builder.append(", questionElapsedMillis=");
    builder.append(this.questionElapsedMillis);
    builder.append(", examDeadlineMillis=");
    builder.append(this.examDeadlineMillis);
    builder.append(", instructionNotice=");
    builder.append(this.instructionNotice);
    builder.append(", answerInteraction=");
    builder.append(this.answerInteraction);
    builder.append(", submittedAnswer=");
    builder.append(this.submittedAnswer);
    builder.append(", feedback=");
    builder.append(this.feedback);
    builder.append(", reviewStatus=");
    builder.append(this.reviewStatus);
    builder.append(", reviewMessage=");
    builder.append(this.reviewMessage);
    builder.append(", sentenceSubmission=");
    builder.append(this.sentenceSubmission);
    builder.append(", terminalErrorCode=");
    builder.append(this.terminalErrorCode);
    builder.append(", questionAudioSource=");
    builder.append(this.questionAudioSource);
    builder.append(", questionAudioLoading=");
    builder.append(this.questionAudioLoading);
    builder.append(", questionAudioError=");
    builder.append(this.questionAudioError);
    builder.append(')');
    return builder.toString();
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 31 and adding the field's hash,
    // in constructor order; int overflow wraps silently. For example, hashes 1 and 2 for
    // assessment and attempt give i = 1 * 31 + 2 = 33.
    int i = ((this.assessment.hashCode() * 31) + this.attempt.hashCode());
    int result = ((i * 31) + this.question.hashCode());
    // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves, so
    // counters that differ only in high bits still change the hash.
    result = ((result * 31) + Long.hashCode(this.presentedAt));
    result = ((result * 31) + Long.hashCode(this.elapsedActiveMillis));
    result = ((result * 31) + Long.hashCode(this.questionElapsedMillis));
    result = ((result * 31) + Long.hashCode(this.examDeadlineMillis));
    // A null optional field adds 0, which matches equals treating two nulls in that field as a
    // match.
    result = ((result * 31) + (this.instructionNotice == null ? 0 : this.instructionNotice.hashCode()));
    // Unlike the neighbouring optional fields this one has no null guard.
    result = ((result * 31) + this.answerInteraction.hashCode());
    result = ((result * 31) + (this.submittedAnswer == null ? 0 : this.submittedAnswer.hashCode()));
    result = ((result * 31) + (this.feedback == null ? 0 : this.feedback.hashCode()));
    result = ((result * 31) + (this.reviewStatus == null ? 0 : this.reviewStatus.hashCode()));
    result = ((result * 31) + (this.reviewMessage == null ? 0 : this.reviewMessage.hashCode()));
    result = ((result * 31) + (this.sentenceSubmission == null ? 0 : this.sentenceSubmission.hashCode()));
    result = ((result * 31) + (this.terminalErrorCode == null ? 0 : this.terminalErrorCode.hashCode()));
    result = ((result * 31) + (this.questionAudioSource == null ? 0 : this.questionAudioSource.hashCode()));
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    result = ((result * 31) + Boolean.hashCode(this.questionAudioLoading));
    result = ((result * 31) + (this.questionAudioError == null ? 0 : this.questionAudioError.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // An identity match returns at once and skips the eighteen field checks.
    if (this == other) return true;
    // instanceof is false for null, so a null argument returns false here; the class is final, so
    // no subclass can be passed in.
    if (!(other instanceof ActiveQuestion)) return false;
    ActiveQuestion that = (ActiveQuestion) other;
    
    // Fields are checked in the same order and set as hashCode uses, which keeps equal instances
    // hashing alike; the first mismatch returns false.
    if (!j_2.a(this.assessment, that.assessment)) return false;
    if (!j_2.a(this.attempt, that.attempt)) return false;
    if (!j_2.a(this.question, that.question)) return false;
    // The long and boolean fields are compared with != directly, with no helper call.
    if (this.presentedAt != that.presentedAt) return false;
    if (this.elapsedActiveMillis != that.elapsedActiveMillis) return false;
    if (this.questionElapsedMillis != that.questionElapsedMillis) return false;
    if (this.examDeadlineMillis != that.examDeadlineMillis) return false;
    if (!j_2.a(this.instructionNotice, that.instructionNotice)) return false;
    // Called directly on this instance's timer, so a null answerInteraction throws here instead of
    // returning false.
    if (!this.answerInteraction.equals(that.answerInteraction)) return false;
    if (!j_2.a(this.submittedAnswer, that.submittedAnswer)) return false;
    if (!j_2.a(this.feedback, that.feedback)) return false;
    if (!j_2.a(this.reviewStatus, that.reviewStatus)) return false;
    if (!j_2.a(this.reviewMessage, that.reviewMessage)) return false;
    if (!j_2.a(this.sentenceSubmission, that.sentenceSubmission)) return false;
    if (!j_2.a(this.terminalErrorCode, that.terminalErrorCode)) return false;
    if (!j_2.a(this.questionAudioSource, that.questionAudioSource)) return false;
    if (this.questionAudioLoading != that.questionAudioLoading) return false;
    if (!j_2.a(this.questionAudioError, that.questionAudioError)) return false;
    
    // recording and transcript are never compared, so two snapshots that differ only there are
    // equal.
    return true;
  }
}
