/*
 * IOException for storage failures during course downloads, carrying a DownloadFailureReason that
 * also names the message. The (Throwable, int) constructor reads two flag bits: bit 0 drops the
 * cause, and bit 1 asks resolveReason to classify the cause chain; without bit 1 the reason is
 * INSUFFICIENT_SPACE.
 */
package app.learning2;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.NoSuchFileException;
import java.nio.file.NotDirectoryException;

import a2.Strings;

public final class StorageUnavailableException extends IOException {
    public final DownloadFailureReason reason;

    public StorageUnavailableException(Throwable th, int i) {
        // Both calls use the same resolved cause, so with bit 0 set, classification sees null: i=3
        // gives a null cause and WRITE_FAILED, and i=1 gives a null cause and INSUFFICIENT_SPACE.
        this(resolveCause(th, i), resolveReason(resolveCause(th, i), i));
    }

    private static Throwable resolveCause(Throwable th, int i) {
        return (i & 1) != 0 ? null : th;
    }

    // Walks the cause chain (at most 12 levels deep) to classify the storage failure.
    private static DownloadFailureReason resolveReason(Throwable th, int i) {
        if ((i & 2) == 0) {
            return DownloadFailureReason.INSUFFICIENT_SPACE;
        }
        Throwable cause = th;
        int depth = 0;
        while (depth < 12) {
            // A wrapped StorageUnavailableException passes its existing reason through unchanged.
            if (cause instanceof StorageUnavailableException) {
                return ((StorageUnavailableException) cause).reason;
            }
            if (cause instanceof AccessDeniedException || cause instanceof SecurityException) {
                return DownloadFailureReason.ACCESS_DENIED;
            }
            if (cause instanceof NoSuchFileException || cause instanceof NotDirectoryException || cause instanceof FileAlreadyExistsException) {
                return DownloadFailureReason.PATH_UNAVAILABLE;
            }
            // An errno outside the listed codes does not end the walk; the search moves on to this
            // exception's cause.
            if (cause instanceof ErrnoException) {
                int errno = ((ErrnoException) cause).errno;
                if (errno == OsConstants.ENOSPC) {
                    return DownloadFailureReason.INSUFFICIENT_SPACE;
                } else if (errno == OsConstants.EACCES || errno == OsConstants.EPERM) {
                    return DownloadFailureReason.ACCESS_DENIED;
                } else if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                    return DownloadFailureReason.PATH_UNAVAILABLE;
                }
            } else if (cause == null) {
                break;
            }
            cause = cause.getCause();
            depth++;
        }
        // Reached at the end of the chain, after 12 levels, or when nothing matched.
        return DownloadFailureReason.WRITE_FAILED;
    }

    public StorageUnavailableException(Throwable th, DownloadFailureReason downloadFailureReason) {
        super(Strings.concat("Course download storage unavailable: ", downloadFailureReason.name()), th);
        this.reason = downloadFailureReason;
    }
}
