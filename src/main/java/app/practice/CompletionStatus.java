/*
 * Three outcome values with ordinals 0, 1 and 2 in declaration order.
 */
package app.practice;

public enum CompletionStatus {
    Completed,
    Failed,
    Cancelled;
}
