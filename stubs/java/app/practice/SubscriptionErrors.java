// Stand-in for the runtime's precondition failure (throwIllegalStateException) under an invented name.
package app.practice;

public final class SubscriptionErrors {
    public static void fail(String message) {
        s0.Preconditions.fail(message);
    }
}
