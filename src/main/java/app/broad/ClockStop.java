package app.broad;

/** Why a round's clock stopped, if it did. */
public enum ClockStop {
    RUNNING,
    DEADLINE,
    CLOCK_DISCONTINUITY
}
