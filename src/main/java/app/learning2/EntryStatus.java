package app.learning2;

/** Where a course's offline copy stands. */
public enum EntryStatus {
    NotDownloaded,
    Preparing,
    Downloading,
    Paused,
    Stored,
    Complete,
    Failed,
    UpdateAvailable
}
