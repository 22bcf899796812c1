/*
 * Signals, as an IOException with a fixed message, that the student archive for the given course
 * id is not ready.
 */
package app.learning2;

import java.io.IOException;

public final class ArchiveNotReadyException extends IOException {
    public final String courseId;

    public ArchiveNotReadyException(String courseId) {
        super("Student course archive is not ready");
        // A null courseId is rejected here with NullPointerException.
        courseId.getClass();
        this.courseId = courseId;
    }
}
