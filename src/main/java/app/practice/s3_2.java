package app.practice;

/**
 * A value the root lambda (app.ui3.ComposeLambda) hands to a composable; no file reads its members.
 */
public final class s3_2 {
}
