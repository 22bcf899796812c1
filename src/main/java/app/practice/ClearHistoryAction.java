/*
 * Each call to a() writes one value into the shared holder and returns e6.l_2.a. The value is
 * chosen by the integer kind, which is fixed at construction, so each instance always performs the
 * same write. Most kinds write a constant. Kind 19 and the Boolean-flip kinds first read the
 * holder's current value and then write a new value derived from it. Those kinds therefore depend
 * on the holder already containing a value of the type their cast expects.
 */
package app.practice;

/**
 * One holder takes different value types depending on kind. Kinds 0, 17, 26, 27, 28 and above
 * store or flip a Boolean. Kinds 7 and 18 store null. The rest store a SettingsDestination.
 */
public final class ClearHistoryAction implements t6.a_2 {
    /**
     * Selects the branch in a(). Kinds above 28 and negative kinds reach the default branch, which
     * flips a Boolean in the same way as kind 28.
     */
    public final int kind;
    /**
     * Every branch writes to this single holder. Its expected content changes with kind, so the
     * same holder must not be shared with a kind that expects another type.
     */
    public final s0.u0_2 state;

    public ClearHistoryAction(s0.u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Each branch ends with break, so exactly one write happens per call. Kinds 1, 2 and 15
        // all store About. Kinds 12 and 20 through 23 all store Home.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(SettingsDestination.About);
                break;
            case 2:
                this.state.setValue(SettingsDestination.About);
                break;
            case 3:
                this.state.setValue(SettingsDestination.AccountServices);
                break;
            case 4:
                this.state.setValue(SettingsDestination.AccountServices);
                break;
            case 5:
                this.state.setValue(SettingsDestination.AccountServices);
                break;
            case 6:
                this.state.setValue(SettingsDestination.AccountServices);
                break;
            case 7:
                this.state.setValue(null);
                break;
            case 8:
                this.state.setValue(SettingsDestination.AgreementsPrivacy);
                break;
            case 9:
                this.state.setValue(SettingsDestination.StudyPlans);
                break;
            case 10:
                this.state.setValue(SettingsDestination.NotificationPreferences);
                break;
            case 11:
                this.state.setValue(SettingsDestination.Devices);
                break;
            case 12:
                this.state.setValue(SettingsDestination.Home);
                break;
            case 13:
                this.state.setValue(SettingsDestination.Personalization);
                break;
            case 14:
                this.state.setValue(SettingsDestination.Settings);
                break;
            case 15:
                this.state.setValue(SettingsDestination.About);
                break;
            case 16:
                this.state.setValue(SettingsDestination.AccountServices);
                break;
            case 17:
                this.state.setValue(Boolean.TRUE);
                break;
            case 18:
                this.state.setValue(null);
                break;
            case 19:
                {
                    // Pages 4-6 map to About, pages 8-11 to AccountServices, all others to Home.
                    s0.u0_2 page = this.state;
                    SettingsDestination target;
                    // The mapping is by ordinal, so reordering the SettingsDestination constants changes
                    // which page each one leads back to. A null current value throws
                    // NullPointerException here.
                    switch (((SettingsDestination) page.getValue()).ordinal()) {
                        case 4:
                        case 5:
                        case 6:
                            target = SettingsDestination.About;
                            break;
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            target = SettingsDestination.AccountServices;
                            break;
                        default:
                            target = SettingsDestination.Home;
                            break;
                    }
                    // The result goes back into the same holder that was read. For example, a
                    // current ordinal of 9 writes AccountServices and an ordinal of 2 writes Home.
                    // A later run of kind 19 then starts from that new value's ordinal.
                    page.setValue(target);
                    break;
                }
            case 20:
                this.state.setValue(SettingsDestination.Home);
                break;
            case 21:
                this.state.setValue(SettingsDestination.Home);
                break;
            case 22:
                this.state.setValue(SettingsDestination.Home);
                break;
            case 23:
                this.state.setValue(SettingsDestination.Home);
                break;
            case 24:
                this.state.setValue(SettingsDestination.Terms);
                break;
            case 25:
                this.state.setValue(SettingsDestination.Privacy);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                {
                    s0.u0_2 flag = this.state;
                    // The stored Boolean is negated, so TRUE becomes FALSE and FALSE becomes TRUE.
                    // A null value throws NullPointerException on unboxing, and a value that is
                    // not a Boolean throws ClassCastException.
                    flag.setValue(!(Boolean) flag.getValue());
                    break;
                }
            // This branch catches every kind not listed above, for example 29 or -1. It negates
            // the stored Boolean with the same null and cast failures as kind 28.
            default:
                {
                    s0.u0_2 flag = this.state;
                    flag.setValue(!(Boolean) flag.getValue());
                    break;
                }
        }
        // Every branch reaches this single return, so callers get e6.l_2.a whatever the kind.
        return e6.l_2.a;
    }
}
