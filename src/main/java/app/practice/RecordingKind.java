/*
 * Separates a demonstration recording from the learner's own recording.
 */
package app.practice;

public enum RecordingKind {
    Demonstration,
    OwnRecording
}
