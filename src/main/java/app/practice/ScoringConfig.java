package app.practice;

/**
 * The engine's scoring settings; RecordingController.watchTicket takes timeoutMillis as the evaluation
 * window when it is set.
 */
public final class ScoringConfig {
    public final Long timeoutMillis;

    public ScoringConfig(Long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
