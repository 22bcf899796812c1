/*
 * Names two review stages, Pretest at ordinal 0 and LoginReview at ordinal 1.
 */
package app.practice;

public enum ReviewStage {
  Pretest,
  LoginReview
}
