/*
 * Six tabs; declaration order fixes ordinals, Teacher 0 through About 5.
 */
package app.practice;

public enum AssessmentTab {
    Teacher,
    Notifications,
    Account,
    Personalization,
    Settings,
    About
}
