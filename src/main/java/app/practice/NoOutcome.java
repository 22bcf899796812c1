package app.practice;

/**
 * The learning area shows nothing: no course outline, round or result is open.
 */
public final class NoOutcome implements Marker {
    public static final NoOutcome INSTANCE = new NoOutcome();

    private NoOutcome() {
    }
}
