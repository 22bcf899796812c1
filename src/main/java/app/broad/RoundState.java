package app.broad;

/** Where a vocabulary-size round stands: running, or the reason it stopped. */
public enum RoundState {
    RUNNING,
    USER_FINISHED,
    PRECISION_TARGET,
    BANK_EXHAUSTED,
    DEADLINE,
    INVALID_STATE_CLOSE_PRESERVE;

    public static final l6.b_2 ENTRIES = new f6.a_2<>(values());
}
