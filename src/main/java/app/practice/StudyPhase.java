/*
 * Five study phases; their ordinals follow declaration order, with Pretest first.
 */
package app.practice;

public enum StudyPhase {
    Pretest,
    NewWords,
    Posttest,
    Review,
    Direct
}
