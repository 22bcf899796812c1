// Stand-in for kotlinx.coroutines' CompletedExceptionally under the invented name the files use (a failed job state);
// handledUpdater reads its handled flag as 1 or 0.
package app.tasks;

public final class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public static final HandledFlag handledUpdater = new HandledFlag();

    public CompletedExceptionally(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    /** The same failure as this class, so the real job's failed states pass the callers' instanceof. */
    public static Object of(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally && !(state instanceof CompletedExceptionally)) {
            kotlinx.coroutines.CompletedExceptionally failed = (kotlinx.coroutines.CompletedExceptionally) state;
            return new CompletedExceptionally(failed.cause, failed.getHandled());
        }
        return state;
    }

    public static final class HandledFlag {
        private HandledFlag() {
        }

        public int get(kotlinx.coroutines.CompletedExceptionally state) {
            return state.getHandled() ? 1 : 0;
        }
    }
}
