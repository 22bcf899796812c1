// Stand-in for kotlinx.coroutines' CompletedExceptionally under the invented name the files use (a failed job state).
package coroutines;

public final class FailedResult extends kotlinx.coroutines.CompletedExceptionally {
    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    /** The same failure as a FailedResult, so the real job's failed states pass the callers' instanceof. */
    public static Object of(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally && !(state instanceof FailedResult)) {
            kotlinx.coroutines.CompletedExceptionally failed = (kotlinx.coroutines.CompletedExceptionally) state;
            return new FailedResult(failed.cause, failed.getHandled());
        }
        return state;
    }
}
