// Stand-in for Kotlin's exhaustive-when failure (NoWhenBranchMatchedException) under the invented name the files use.
package errors;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
