package app.learning2;

public final class DeviceDailyReviewCandidate {
    public final String wordId;
    public final Long lastSeenAtMillis;
    public final Long revision;
    public final DeviceWordMemory memory;

    public DeviceDailyReviewCandidate(String wordId, DeviceWordMemory memory, Long lastSeenAtMillis, Long revision) {
        this.wordId = wordId;
        this.memory = memory;
        this.lastSeenAtMillis = lastSeenAtMillis;
        this.revision = revision;
    }
}
