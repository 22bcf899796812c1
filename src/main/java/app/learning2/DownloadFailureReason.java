/*
 * Four failure kinds as plain constants, with no fields or methods.
 */
package app.learning2;

public enum DownloadFailureReason {
    INSUFFICIENT_SPACE,
    ACCESS_DENIED,
    PATH_UNAVAILABLE,
    WRITE_FAILED
}
