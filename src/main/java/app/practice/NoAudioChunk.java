package app.practice;

/**
 * The decoder gave no audio this round (no output buffer ready yet); the caller asks again.
 */
public final class NoAudioChunk implements DecoderOutput {
    public static final NoAudioChunk INSTANCE = new NoAudioChunk();

    private NoAudioChunk() {
    }

    @Override
    public final String toString() {
        return "NoAudioChunk";
    }
}
