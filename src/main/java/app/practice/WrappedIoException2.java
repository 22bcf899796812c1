/*
 * An IOException that passes its message and cause straight to IOException.
 */
package app.practice;

import java.io.IOException;

public final class WrappedIoException2 extends IOException {
    public WrappedIoException2(String str, Throwable th) {
        super(str, th);
    }
}
