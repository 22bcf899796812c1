/*
 * An IllegalStateException subtype that carries only a message and adds no state or behaviour.
 */
package app.practice;

public final class IllegalStateFailure extends IllegalStateException {
    public IllegalStateFailure(String message) {
        super(message);
    }
}
