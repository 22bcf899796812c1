/*
 * Enumerates thirteen destination constants, Home through TeacherContact, with no data or
 * behavior. ordinal() and values() follow this declaration order.
 */
package app.practice;

public enum SettingsDestination {
    Home,
    Personalization,
    Settings,
    About,
    Terms,
    Privacy,
    MaterialAttribution,
    AccountServices,
    AgreementsPrivacy,
    StudyPlans,
    NotificationPreferences,
    Devices,
    TeacherContact;

    SettingsDestination() {
    }
}
