/*
 * IOException subclass holding only a caller-supplied message; no cause is set.
 */
package app.learning2;

import java.io.IOException;

public final class ApiIOException extends IOException {
    public ApiIOException(String str) {
        super(str);
    }
}
