package app.practice;

/**
 * Names four task states: active, overdue, completed and unavailable.
 */
public enum TaskStatus {
    Active, Overdue, Completed, Unavailable

}
