// Stand-in for the subscription handle under the invented name handles.Handle that TextLayoutState.subscribe returns: cancel ends the subscription.
package handles;

public interface Handle {
    void cancel();
}
