/*
 * Six sync outcomes from Idle to Failure, with no data or behavior. Ordinals follow declaration
 * order.
 */
package app.practice;

public enum SyncState {
    Idle,
    Syncing,
    NoPending,
    Success,
    PartialFailure,
    Failure;

    SyncState() {
    }
}
