package app.broad;

/** Where a vocabulary-size round stands: running, or the reason it stopped. */
public enum RoundState {
    RUNNING,
    USER_FINISHED,
    PRECISION_TARGET,
    BANK_EXHAUSTED,
    DEADLINE,
    INVALID_STATE_CLOSE_PRESERVE
}
