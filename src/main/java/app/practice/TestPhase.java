/*
 * Two test phases, with Pretest declared before Posttest, so their ordinals are 0 and 1.
 */
package app.practice;

public enum TestPhase {
    Pretest,
    Posttest
}
