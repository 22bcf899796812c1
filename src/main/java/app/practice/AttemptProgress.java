package app.practice;

/** An attempt's progress as a session holds it: whether it is locked, and its revision. */
public final class AttemptProgress {
    public final boolean locked;
    public final long revision;

    public AttemptProgress(boolean locked, long revision) {
        this.locked = locked;
        this.revision = revision;
    }
}
