/*
 * Phases of an UpdateState, stored by name in the state file.
 */
package app.update;

public enum UpdatePhase {
    IDLE,
    CHECKING,
    DOWNLOADING,
    VERIFYING,
    READY,
    RECHECK_REQUIRED,
    INTERRUPTED,
    CANCELLED,
    NO_UPDATE,
    FAILED
}
