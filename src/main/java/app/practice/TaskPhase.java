/*
 * Six constants with no fields; ordinals follow declaration order, so Durable is 0.
 */
package app.practice;

public enum TaskPhase {
    Durable, Snapshot, Control, Cleanup, AsyncBegin, AsyncFinish;

    TaskPhase() {
    }
}
