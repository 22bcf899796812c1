/*
 * Immutable pair of a media recorder and a file, either of which may be null, with value equality,
 * hashing and a string form.
 */
package app.practice;

import android.media.MediaRecorder;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PendingCleanup {
    public final MediaRecorder recorder;
    public final File targetFile;

    public PendingCleanup(MediaRecorder mediaRecorder, File file) {
        this.recorder = mediaRecorder;
        this.targetFile = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCleanup)) {
            return false;
        }
        PendingCleanup pendingCleanup = (PendingCleanup) obj;
        return Intrinsics.areEqual(this.recorder, pendingCleanup.recorder) && Intrinsics.areEqual(this.targetFile, pendingCleanup.targetFile);
    }

    public final int hashCode() {
        MediaRecorder mediaRecorder = this.recorder;
        // A null field hashes as 0, so two nulls give 0; otherwise the result is recorder hash
        // times 31 plus file hash.
        int iHashCode = (mediaRecorder == null ? 0 : mediaRecorder.hashCode()) * 31;
        File file = this.targetFile;
        return iHashCode + (file != null ? file.hashCode() : 0);
    }

    public final String toString() {
        // The string labels the recorder as native and the file as deleteTarget, not by their
        // field names.
        return "PendingCleanup(native=" + this.recorder + ", deleteTarget=" + this.targetFile + ")";
    }
}
