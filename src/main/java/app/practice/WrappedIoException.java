/*
 * An IOException that carries a message and an underlying cause, both handed straight to the
 * IOException constructor.
 */
package app.practice;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
