package app.broad;

/** Why a round's clock stopped, if it did. */
public enum ClockStop {
    RUNNING,
    DEADLINE,
    CLOCK_DISCONTINUITY;

    public static final l6.b_2 ENTRIES = new f6.a_2<>(values());
}
