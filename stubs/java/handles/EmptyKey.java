// Stand-in for the empty subscription handle under the invented name handles.EmptyKey, which TextLayoutState.subscribe returns when a failure is stored: cancel does nothing.
package handles;

public enum EmptyKey implements Handle {
    INSTANCE;

    @Override
    public void cancel() {
    }
}
