/*
 * An IllegalStateException that carries only a message, with no cause.
 */
package app.practice;

public final class AppStateException extends IllegalStateException
{
    public AppStateException(String message) {
        super(message);
    }
}
