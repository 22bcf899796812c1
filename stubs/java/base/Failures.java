// Stand-in for the Kotlin failure helpers (ResultKt.throwOnFailure, NoWhenBranchMatchedException,
// UnsupportedOperationException) under the invented name the files use.
package base;

public final class Failures {
    private Failures() {
    }

    public static void throwOnFailure(Object result) {
        a.a_2.T(result);
    }

    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
