package app.practice;

/**
 * Reads a vocabulary session's result back from the result service; VocabularyBroadAccess holds one per session key
 * beside the stored-result reader. Nothing calls it yet.
 */
public interface RemoteResultReader {
}
