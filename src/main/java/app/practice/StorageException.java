/*
 * IOException subtype with no message; the int constructor ignores its argument.
 */
package app.practice;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException() {}

    public StorageException(int unused) {}
}
