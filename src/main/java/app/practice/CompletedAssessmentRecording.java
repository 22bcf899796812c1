package app.practice;

import java.io.File;

/**
 * A finished recording: its audio file and length. directory is the same file, the name the
 * recorder sessions compare it under.
 */
public final class CompletedAssessmentRecording {
    public final File file;
    public final long durationMillis;
    public final File directory;

    public CompletedAssessmentRecording(File file, long durationMillis) {
        this.file = file;
        this.durationMillis = durationMillis;
        this.directory = file;
    }
}
