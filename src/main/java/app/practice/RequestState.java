package app.practice;

/**
 * Request lifecycle. FINAL, FAILED and CANCELLED follow the in-flight states.
 */
public enum RequestState {
    NEW,
    CONNECTING,
    WAITING,
    FINAL,
    FAILED,
    CANCELLED;

    RequestState() {
    }
}
