package app.practice;

/**
 * One PayloadCache entry: the open that made it (sequence), its text, and the revision that every
 * accepted store or freeing of the text bumps. The buffer counter is bumped when the entry leaves
 * the cache, so the tokens handed out for it stop being current.
 */
public final class UploadState {
    public final long sequence;
    public final VersionCounter buffer = new VersionCounter(0);
    public String payload;
    public long contentRevision;

    public UploadState(long sequence) {
        this.sequence = sequence;
    }
}
