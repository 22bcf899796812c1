/*
 * IOException carrying only a message; ResultHandler does not report it as a failure.
 */
package app.practice;

import java.io.IOException;

public final class RequestException extends IOException {
    public RequestException(String message) {
        super(message);
    }
}
