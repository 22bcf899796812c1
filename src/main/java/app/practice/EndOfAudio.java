package app.practice;

/**
 * The decoder has delivered its last chunk.
 */
public final class EndOfAudio implements DecoderOutput {
    public static final EndOfAudio INSTANCE = new EndOfAudio();

    private EndOfAudio() {
    }

    @Override
    public final String toString() {
        return "EndOfAudio";
    }
}
