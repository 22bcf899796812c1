package app.memory;

/**
 * The new-words gate of a lesson (LearningActionContinuation's round start): Pretest sends the
 * learner to the lesson's pretest first, Proceed lets the new-words round start.
 */
public final class MemoryRules {
    public enum Gate {
        Pretest,
        Proceed
    }

    private MemoryRules() {
    }

    /**
     * A lesson not yet begun in any way (no pretest taken, no word learned or left unknown by the
     * initial check, no new-words round started) opens with its pretest.
     */
    public static Gate gate(boolean pretested, int learnedCount, int pendingCount, boolean started) {
        if (!pretested && learnedCount == 0 && pendingCount == 0 && !started) {
            return Gate.Pretest;
        }
        return Gate.Proceed;
    }
}
