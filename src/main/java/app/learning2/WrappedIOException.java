/*
 * IOException carrying a message and the Throwable that caused it.
 */
package app.learning2;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(String str, Throwable th) {
        super(str, th);
    }
}
