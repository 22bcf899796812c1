/*
 * Destinations of the main navigation, from Dashboard through Settings; ordinals follow this
 * declaration order.
 */
package app.practice;

public enum MainTab {
    Dashboard,
    Courses,
    Statistics,
    Services,
    Profile,
    Memo,
    Assignment,
    Notification,
    Shop,
    Test,
    Dictionary,
    Settings
}
