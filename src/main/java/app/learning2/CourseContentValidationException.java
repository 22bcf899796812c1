/*
 * IOException subtype with a fixed message that wraps the cause, so IOException handlers also
 * catch it.
 */
package app.learning2;

import java.io.IOException;

public final class CourseContentValidationException extends IOException {
    public CourseContentValidationException(Throwable cause) {
        super("Course content validation failed", cause);
    }
}
