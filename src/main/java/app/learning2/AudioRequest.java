package app.learning2;

/**
 * A play request: the options the progress callback receives with each position.
 */
public final class AudioRequest {
    public final Object options;

    public AudioRequest(Object options) {
        this.options = options;
    }
}
