/*
 * CancellationException reporting a paused course download with a fixed message.
 */
package app.learning2;

import java.util.concurrent.CancellationException;

public final class DownloadPausedException extends CancellationException {
    public DownloadPausedException() {
        super("Course download paused");
    }
}
