/*
 * Two test kinds: Pretest with ordinal 0 and NewWords with ordinal 1.
 */
package app.learning2;

public enum TestKind {
   Pretest,
   NewWords;
}
