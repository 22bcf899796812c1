package app.learning2;

/**
 * A track handed to the player: where its audio comes from.
 */
public final class AudioTrack {
    public final String source;

    public AudioTrack(String source) {
        this.source = source;
    }
}
