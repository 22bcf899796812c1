package app.learning2;

public final class DeviceDailyReviewCandidate {
    public final String wordId;
    public final Long lastSeenAtMillis;
    public final Long revision;

    public DeviceDailyReviewCandidate(String wordId, Long lastSeenAtMillis, Long revision) {
        this.wordId = wordId;
        this.lastSeenAtMillis = lastSeenAtMillis;
        this.revision = revision;
    }
}
