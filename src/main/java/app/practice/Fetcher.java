package app.practice;

public final class Fetcher {
    public final Object lock = new Object();
    public long version;
    public boolean saved;
    public long pendingGeneration;
    public long savedGeneration;
    public long committedStamp;
    public PendingFetch pendingFetch;
    public long currentStamp;
    public boolean currentCommitted;
    public long maxDuration;
}
