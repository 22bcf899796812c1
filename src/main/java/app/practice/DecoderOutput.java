package app.practice;

/**
 * One result of AudioDecoder.nextChunk: decoded bytes, the output format, no audio this round, or
 * the end of the audio.
 */
public interface DecoderOutput {
}
