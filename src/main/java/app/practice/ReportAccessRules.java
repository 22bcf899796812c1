package app.practice;

/**
 * The learning report request allowed for a session: its request sequence, the session's id and its epoch
 * (LearningActionContinuation kind 12). Nothing in the first commit grants one, so the fields keep their defaults.
 */
public final class ReportAccessRules {
    public long sequence;
    public String sessionId;
    public long epoch;

    /**
     * True only when the request is the one granted, for the same session id and epoch, and b equals a.
     */
    public final boolean permits(LearningReportRequest request, String sessionId, long epoch, int a, int b) {
        return request.sequence == this.sequence && u6.j_2.a(this.sessionId, sessionId) && this.epoch == epoch && b == a;
    }
}
