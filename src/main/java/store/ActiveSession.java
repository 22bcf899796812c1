package store;

/**
 * The vocabulary trial's numeric-reference gate: a stored result shows its estimate and range
 * only while enabled and only for the session key it names.
 */
public final class ActiveSession {
    public final boolean enabled;
    public final String key;

    public ActiveSession(boolean enabled, String key) {
        this.enabled = enabled;
        this.key = key;
    }
}
