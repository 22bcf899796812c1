/*
 * Checked exception that carries only a message string.
 */
package app.practice;

public final class SpeechHistoryException extends Exception {
    public SpeechHistoryException(String message) {
        super(message);
    }
}
