package app.practice;

/** A stored session of an assessment's chapter (StudyCore.findSession) with its attempt progress. */
public final class SyncRecord {
    public final AttemptProgress progress;

    public SyncRecord(AttemptProgress progress) {
        this.progress = progress;
    }
}
