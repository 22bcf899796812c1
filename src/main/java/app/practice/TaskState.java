/*
 * Five task states, declared from BeginQueued through FailedRetained; ordinals follow this order.
 */
package app.practice;

public enum TaskState {
    BeginQueued,
    WaitingDependency,
    FinalizerQueued,
    Settled,
    FailedRetained
}
