package app.learning2;

import java.io.IOException;

/** A course asset download stopped before it completed. */
public final class DownloadInterruptedException extends IOException {
    public DownloadInterruptedException() {
        super("Course download interrupted");
    }
}
