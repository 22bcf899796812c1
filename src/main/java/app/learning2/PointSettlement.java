package app.learning2;

/** One points settlement of a graded attempt, as the server reports it. */
public final class PointSettlement {
    public final String id;
    public final String status;
    public final int requestedDelta;
    public final int appliedDelta;
    public final int balanceAfter;

    public PointSettlement(String id, String status, int requestedDelta, int appliedDelta, int balanceAfter) {
        this.id = id;
        this.status = status;
        this.requestedDelta = requestedDelta;
        this.appliedDelta = appliedDelta;
        this.balanceAfter = balanceAfter;
    }
}
