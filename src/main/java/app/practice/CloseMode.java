/*
 * Enumerates two close modes, BY_EVENT_GET and CLOSE_IF_ABSENT_POST, with no further state.
 */
package app.practice;

public enum CloseMode {
    BY_EVENT_GET,
    CLOSE_IF_ABSENT_POST;
}
