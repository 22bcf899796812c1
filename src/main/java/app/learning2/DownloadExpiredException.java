package app.learning2;

import java.io.IOException;

/** The signed archive link expired before the download finished; a fresh link may resume it. */
public final class DownloadExpiredException extends IOException {
    public DownloadExpiredException() {
        super("Course download link expired");
    }
}
