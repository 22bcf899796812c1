/*
 * Two-valued status, either Unchanged or UpdateAvailable.
 */
package app.learning2;

public enum UpdateStatus {
    Unchanged,
    UpdateAvailable;
}
