package app.practice;

public final class PendingFetch {
    public final long stamp;

    public PendingFetch(long stamp) {
        this.stamp = stamp;
    }
}
