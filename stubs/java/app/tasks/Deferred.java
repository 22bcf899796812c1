// Stand-in for kotlinx.coroutines' JobSupport under the invented name the files use, as AbstractCoroutine sees it:
// nameString is cancellationExceptionMessage, attachHandler handleOnCompletionException, onCompleted onCompletionInternal
// (failed states as app.tasks.CompletedExceptionally), makeCompletingOnce and afterResume (afterCompletion).
package app.tasks;

public class Deferred extends kotlinx.coroutines.JobSupport {
    public Deferred(boolean active) {
        super(active);
    }

    public String nameString() {
        return super.cancellationExceptionMessage();
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return nameString();
    }

    public void attachHandler(Throwable exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        attachHandler(exception);
    }

    public void onCompleted(Object state) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        onCompleted(CompletedExceptionally.of(state));
    }

    public final Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    public void afterResume(Object state) {
        afterCompletion(state);
    }
}
