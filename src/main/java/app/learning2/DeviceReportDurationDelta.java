package app.learning2;

/** One device answer's timing for the duration report: where it came from, when, and how long it took. */
public final class DeviceReportDurationDelta {
    public final String clientInstanceId;
    public final String roundId;
    public final long occurredAtMs;
    public final long responseMs;
    public final long activeMs;

    public DeviceReportDurationDelta(String clientInstanceId, String roundId, long occurredAtMs, long responseMs, long activeMs) {
        this.clientInstanceId = clientInstanceId;
        this.roundId = roundId;
        this.occurredAtMs = occurredAtMs;
        this.responseMs = responseMs;
        this.activeMs = activeMs;
    }
}
