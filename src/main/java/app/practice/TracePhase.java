/*
 * Names the traced phases, from panel load and host creation and resume, through result store
 * setup, terminal binding, reading, projecting and saving results, to history.
 */
package app.practice;

public enum TracePhase {
    PANEL_LOAD,
    HOST_CREATE,
    HOST_RESUME,
    RESULT_STORE_INIT,
    TERMINAL_BINDING,
    RESULT_READ,
    RESULT_PROJECT,
    RESULT_SAVE,
    HISTORY
}
