// Stand-in for a foundation modifier node under an invented name that waits on a signal in its own scope.
package app.input;

public class SignalNode {
    public kotlinx.coroutines.CompletableDeferred<Object> signal = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
}
