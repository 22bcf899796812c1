// Stand-in for R8's merged failure outlines (the q1.d_2 family) under the invented name the files use: report swallows
// a caught exception, fail throws IllegalStateException, the branch names throw NoWhenBranchMatchedException.
package errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable exception) {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unmatchedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
