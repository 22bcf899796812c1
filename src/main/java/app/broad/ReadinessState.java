/*
 * Three readiness outcomes, one of which BroadResultDisplay keeps as its state.
 */
package app.broad;

public enum ReadinessState {
    READY,
    INCOMPLETE,
    UNAVAILABLE
}
