/*
 * Four settings sections, whose declaration order fixes their ordinals at 0 to 3.
 */
package app.practice;

public enum SettingsSection {
    AgreementsPrivacy,
    StudyPlans,
    NotificationPreferences,
    Devices
}
