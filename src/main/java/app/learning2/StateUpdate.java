package app.learning2;

/**
 * A new value for a state; DispatchTask2 kind 2 writes value into the state it holds.
 */
public final class StateUpdate {
    public final Object value;

    public StateUpdate(Object value) {
        this.value = value;
    }
}
