/*
 * Three screen tabs declared in the order Home, Course, Tasks, which fixes their ordinals 0 to 2.
 */
package app.practice;

public enum ScreenTab {
    Home,
    Course,
    Tasks
}
