package app.practice;

/** A PayloadCache read of a key that was never opened since the cache was last cleared. */
public final class NotCachedMarker implements PracticeMarker {
    public static final NotCachedMarker INSTANCE = new NotCachedMarker();

    private NotCachedMarker() {
    }

    @Override
    public final String toString() {
        return "NotCached";
    }
}
