/*
 * Turns a toggled Boolean into a new NotificationPreferences copy and stores it in state, with
 * mode choosing which of the three flags receives the value.
 */
package app.practice;

import app.learning2.NotificationPreferences;

public final class SettingsToggleHandler implements t6.l_2 {
    public final int mode;
    public final NotificationPreferences settings;
    public final s0.u0_2 state;

    public SettingsToggleHandler(NotificationPreferences notificationPreferences, s0.u0_2 state, int mode) {
        super();
        this.mode = mode;
        this.settings = notificationPreferences;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        int mode = this.mode;
        // value must be a Boolean, since unboxing null throws NullPointerException.
        boolean checked = ((Boolean) value).booleanValue();
        switch (mode) {
            case 0:
                // Every copy starts from the settings captured at construction, so repeated
                // toggles on one instance never see earlier results; the last argument differs per
                // flag: 14, 13 or 11.
                this.state.setValue(NotificationPreferences.copy(this.settings, checked, false, false, 14));
                break;
            case 1:
                this.state.setValue(NotificationPreferences.copy(this.settings, false, checked, false, 13));
                break;
            default:
                this.state.setValue(NotificationPreferences.copy(this.settings, false, false, checked, 11));
                break;
        }
        return e6.l_2.a;
    }
}
