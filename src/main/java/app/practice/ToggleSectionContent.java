/*
 * Content lambda with two variants. Variant 0 passes a SetLanguageAction built with variant 1 to
 * p0.m_2.b together with ReportUtils.primaryButtonContent; any other variant passes one built with
 * variant 0 to p0.m_2.g with secondaryButtonContent. Both share the same caching of the action and
 * the same enabled rule.
 */
package app.practice;

public final class ToggleSectionContent implements t6.p_2 {
    public final int variant;
    public final s0.u0_2 busyState;
    public final t6.l_2 onSelect;
    public final boolean locked;
    public final s0.u0_2 dialogState;

    public ToggleSectionContent(s0.u0_2 busyState, t6.l_2 onSelect, boolean locked, s0.u0_2 dialogState, int variant) {
        this.variant = variant;
        this.busyState = busyState;
        this.onSelect = onSelect;
        this.locked = locked;
        this.dialogState = dialogState;
    }

    @Override
    public final Object f(Object rawComposer, Object rawFlags) {
        s0.e0_2 composer = (s0.e0_2) rawComposer;
        int flags = (Integer) rawFlags;
        switch (this.variant) {
            case 0: {
                // Passes flags & 1 and whether the low two bits differ from 2: flags 2 gives
                // false, while 0 or 3 gives true. When V returns false, only composer.Y() runs.
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The non-short-circuit | makes both h calls run every time. A new action is
                    // built and handed to composer.o0 only when either returns true or
                    // composer.S() gave s0.j_2.a; otherwise the object from S is reused.
                    boolean changed = composer.h(this.busyState) | composer.h(this.onSelect);
                    Object action = composer.S();
                    if (changed || action == s0.j_2.a) {
                        action = new SetLanguageAction(this.onSelect, this.dialogState, this.busyState, 1);
                        composer.o0(action);
                    }
                    // Enabled only while not locked and busyState holds false, so either a lock or
                    // a busy flag disables it.
                    boolean enabled = !this.locked && !((Boolean) this.busyState.getValue()).booleanValue();
                    p0.m_2.b((t6.a_2) action, null, enabled, null, null, null, null, null, ReportUtils.primaryButtonContent, composer, 805306368, 506);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default:
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    boolean changed2 = composer.h(this.busyState) | composer.h(this.onSelect);
                    Object action2 = composer.S();
                    if (changed2 || action2 == s0.j_2.a) {
                        action2 = new SetLanguageAction(this.onSelect, this.dialogState, this.busyState, 0);
                        composer.o0(action2);
                    }
                    // The same enabled rule as variant 0, written as a ternary.
                    boolean enabled2 = (this.locked || ((Boolean) this.busyState.getValue()).booleanValue()) ? false : true;
                    p0.m_2.g((t6.a_2) action2, null, enabled2, null, null, null, null, ReportUtils.secondaryButtonContent, composer, 805306368, 506);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
        }
    }
}
