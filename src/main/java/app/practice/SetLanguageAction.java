/*
 * Callback that clears flag and then, only when enabled is false, sends a fixed locale tag to
 * store: en-US in mode 0 and en-GB in any other mode.
 */
package app.practice;

public final class SetLanguageAction implements t6.a_2 {
    public final int mode;
    public final t6.l_2 store;
    public final s0.u0_2 flag;
    public final s0.u0_2 enabled;

    public SetLanguageAction(t6.l_2 store, s0.u0_2 flag, s0.u0_2 enabled, int mode) {
        this.mode = mode;
        this.store = store;
        this.flag = flag;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                // The flag is reset whatever enabled holds, so each call clears it even when no
                // tag is sent.
                flag.setValue(Boolean.FALSE);
                if (!((Boolean) enabled.getValue()).booleanValue()) {
                    store.g("en-US");
                }
                return e6.l_2.a;
            default:
                flag.setValue(Boolean.FALSE);
                if (!((Boolean) enabled.getValue()).booleanValue()) {
                    store.g("en-GB");
                }
                return e6.l_2.a;
        }
    }
}
