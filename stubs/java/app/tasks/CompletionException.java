// Stand-in for kotlinx.coroutines' DispatchException under the invented name the files use: a failure of the
// dispatcher while starting a coroutine, carrying the original cause.
package app.tasks;

public final class CompletionException extends RuntimeException {
    public final Throwable cause;

    public CompletionException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
