package app.practice;

/**
 * The task page's two tabs; Assignments is shown first.
 */
public enum TaskTab {
    Assignments,
    Plans
}
