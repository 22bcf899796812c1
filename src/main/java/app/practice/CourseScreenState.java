package app.practice;

/**
 * What the course screen shows; CourseOutline is one such state.
 */
public interface CourseScreenState {
}
