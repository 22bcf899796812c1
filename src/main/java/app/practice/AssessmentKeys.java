/*
 * Static helpers for sentence assessments. They map a question and task type pair to a practice
 * mode and decide whether a submission may move from one phase to another. They also test whether
 * a submission matches a given identity and derive an answer key from a payload digest. The static
 * initializer compiles the lowercase SHA-256 hex pattern once at class load, and answerKey uses it
 * before delegating to AssessmentIdentity.
 */
package app.practice;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import e6.f_2;
import collections.CollectionUtils;
import app.course2.CourseApi;
import util.Equality;

import text.StringUtils;

public abstract class AssessmentKeys {
   /**
    * Anchored at both ends: it accepts exactly 64 characters from 0-9 and a-f, so an uppercase
    * digest or one with surrounding whitespace is rejected.
    */
   public static final c7.j_2 SHA256_HEX_PATTERN;

   /**
    * Plain equals on the first argument, so first must be non-null.
    */
   public static final boolean sameKey(AssessmentInteractionGeneration first, AssessmentInteractionGeneration second) {
      return first.equals(second);
   }

   /**
    * Only three exact pairs give a mode, and anything else gives NONE. For example
    * ("sentence_english_to_chinese", "sentence_translation") gives TRANSLATION_ENGLISH_TO_CHINESE,
    * while ("sentence_reading", "sentence_translation") gives NONE. Both arguments must be
    * non-null.
    */
   public static final PracticeMode resolveTaskType(String questionType, String taskType) {
      return questionType.equals("sentence_reading") && taskType.equals("sentence_recording")?PracticeMode.READING:(questionType.equals("sentence_english_to_chinese") && taskType.equals("sentence_translation")?PracticeMode.TRANSLATION_ENGLISH_TO_CHINESE:(questionType.equals("sentence_chinese_to_english") && taskType.equals("sentence_translation")?PracticeMode.TRANSLATION_CHINESE_TO_ENGLISH:PracticeMode.NONE));
   }

   /**
    * A phase may always stay where it is, even when restricted. Any other move must be one of
    * twelve listed edges. When restricted is true, the edge between READY_LOCAL and ANSWERING is
    * refused in both directions. Example: (READY_LOCAL, UPLOADING, true) is allowed, (READY_LOCAL,
    * ANSWERING, true) is refused, and (UPLOADED, RECORDING) is refused either way.
    */
   public static final boolean canTransition(SubmissionPhase current, SubmissionPhase target, boolean restricted) {
      boolean allowed;
      if(current == target) {
         allowed = true;
      } else {
         f_2 transition = new f_2(current, target);
         // The whitelist of directed edges. ANSWERED appears only as a target, so once there, only
         // the same-phase case above succeeds.
         if(!transition.equals(new f_2(SubmissionPhase.EMPTY, SubmissionPhase.RECORDING)) && !transition.equals(new f_2(SubmissionPhase.EMPTY, SubmissionPhase.READY_LOCAL)) && !transition.equals(new f_2(SubmissionPhase.RECORDING, SubmissionPhase.READY_LOCAL)) && !transition.equals(new f_2(SubmissionPhase.READY_LOCAL, SubmissionPhase.RECORDING)) && !transition.equals(new f_2(SubmissionPhase.READY_LOCAL, SubmissionPhase.UPLOADING)) && !transition.equals(new f_2(SubmissionPhase.READY_LOCAL, SubmissionPhase.ANSWERING)) && !transition.equals(new f_2(SubmissionPhase.UPLOADING, SubmissionPhase.READY_LOCAL)) && !transition.equals(new f_2(SubmissionPhase.UPLOADING, SubmissionPhase.UPLOADED)) && !transition.equals(new f_2(SubmissionPhase.UPLOADED, SubmissionPhase.ANSWERING)) && !transition.equals(new f_2(SubmissionPhase.ANSWERING, SubmissionPhase.UPLOADED)) && !transition.equals(new f_2(SubmissionPhase.ANSWERING, SubmissionPhase.READY_LOCAL)) && !transition.equals(new f_2(SubmissionPhase.ANSWERING, SubmissionPhase.ANSWERED))) {
            allowed = false;
         } else if((current != SubmissionPhase.READY_LOCAL || target != SubmissionPhase.ANSWERING || !restricted) && (current != SubmissionPhase.ANSWERING || target != SubmissionPhase.READY_LOCAL || !restricted)) {
            // Moving between READY_LOCAL and ANSWERING is only allowed when not restricted.
            allowed = true;
         } else {
            allowed = false;
         }
      }

      return allowed;
   }

   /**
    * The submission's accountId is compared against submissionKey and its position against
    * sequence. The strings go through Equality.same and the position through ==.
    */
   public static final boolean matchesIdentity(AssessmentSentenceSubmission submission, String submissionKey, String assessmentId, String questionId, int sequence) {
      boolean matches;
      if(Equality.same(submission.accountId, submissionKey) && Equality.same(submission.assessmentId, assessmentId) && Equality.same(submission.questionId, questionId) && submission.position == sequence) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   public static final String answerKey(String namespace, String assessmentId, String questionId, String payloadSha256) {
      String key;
      // On a digest that fails the pattern, the message goes to t0_2.o and this path yields null.
      if(!SHA256_HEX_PATTERN.matches(payloadSha256)) {
         androidx.lifecycle.t0_2.o("Answer payload SHA-256 must be lowercase hexadecimal");
         key = null;
      } else {
         // The parts are passed in a fixed order: namespace, assessment, question, digest.
         // Reordering them or changing the "answer" kind changes every derived key.
         key = deriveAssessmentId("answer", new String[]{namespace, assessmentId, questionId, payloadSha256});
      }

      return key;
   }

   public static final String deriveAssessmentId(String kind, String... parts) {
      return AssessmentIdentity.deriveAssessmentId(kind, parts);
   }

   static {
      CollectionUtils.toSet(CourseApi.listOf(new String[]{"assessment.question_guidance.v1", "assessment.recording_review.v1", "assessment.sentences.v1", "course.package.v2"}));
      // Compiled once here and shared by every answerKey call.
      SHA256_HEX_PATTERN = new c7.j_2("^[0-9a-f]{64}$");
   }
}
