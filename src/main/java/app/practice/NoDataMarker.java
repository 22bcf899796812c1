package app.practice;

/** A PayloadCache read that has no text: the entry holds none, or entries were evicted. */
public final class NoDataMarker implements PracticeMarker {
    public static final NoDataMarker INSTANCE = new NoDataMarker();

    private NoDataMarker() {
    }

    @Override
    public final String toString() {
        return "NoData";
    }
}
