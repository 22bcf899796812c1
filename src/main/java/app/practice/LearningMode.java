/*
 * Lists thirteen learning modes, with None first at ordinal 0.
 */
package app.practice;

public enum LearningMode {
  None,
  NewWords,
  Review,
  Spelling,
  Dictation,
  Context,
  Pronunciation,
  Pretest,
  Posttest,
  Simulation,
  Assignment,
  Assessment,
  SentencePractice


}
