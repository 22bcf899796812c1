// Stand-in for foundation's SelectionHandleInfoKey (the semantics key of a handle's info) under an invented name.
package selection;

public final class HandleKeys {
    public static final Object INFO = new Object();

    private HandleKeys() {
    }
}
