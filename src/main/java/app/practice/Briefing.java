package app.practice;

import app.learning2.StudentAssessment;

/**
 * The exam screen before its attempt starts: the assessment's spoken briefing (app.ui3.ActionDispatcher kind 26
 * starts the attempt only from here; kind 25 closes it).
 */
public final class Briefing implements ExamState {
   public final StudentAssessment assessment;

   public Briefing(StudentAssessment assessment) {
      this.assessment = assessment;
   }
}
