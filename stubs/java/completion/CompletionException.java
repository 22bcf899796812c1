// Stand-in for a Compose holder under an invented name whose signal state is written to mark that it is done
// (app.ui.ActionDispatcher kind 13 sets Unit into it).
package completion;

public final class CompletionException {
    public final runtime.MutableValue signal;

    public CompletionException(runtime.MutableValue signal) {
        this.signal = signal;
    }
}
