/*
 * Runs a one-shot effect for the settings screen. When disabled it only calls onFinish. Otherwise
 * it sets toolbar visibility from whether the current destination is Home, then opens the Terms or
 * Privacy link or finishes, depending on the destination. Finally it passes any pending item to
 * onItemSelected. f makes a fresh copy through o and runs r once with the unit value.
 */
package app.practice;

import java.util.List;

public final class BriefingEffectCoroutine extends k6.i_2 implements t6.p_2 {
    public final boolean enabled;
    public final t6.a_2 onFinish;
    public final t6.l_2 onToolbarVisible;
    public final t6.l_2 onLinkClick;
    public final SettingsSection pendingItem;
    public final s0.u0_2 screenState;
    public final t6.p_2 onItemSelected;
    public BriefingEffectCoroutine(boolean enabled, t6.a_2 onFinish, t6.l_2 onToolbarVisible, t6.l_2 onLinkClick, SettingsSection pendingItem, s0.u0_2 screenState, t6.p_2 onItemSelected, i6.c_2 completion) {
        super(2, completion);
        this.enabled = enabled;
        this.onFinish = onFinish;
        this.onToolbarVisible = onToolbarVisible;
        this.onLinkClick = onLinkClick;
        this.pendingItem = pendingItem;
        this.screenState = screenState;
        this.onItemSelected = onItemSelected;
    }
    @Override public Object f(Object coroutineScope, Object continuation) {
        e7.y_2 scope = (e7.y_2) coroutineScope;
        BriefingEffectCoroutine coroutine = (BriefingEffectCoroutine) o((i6.c_2) continuation, scope);
        e6.l_2 unit = e6.l_2.a;
        coroutine.r(unit);
        return unit;
    }
    /**
     * The value argument is ignored; the copy differs from this instance only in its completion.
     */
    @Override public i6.c_2 o(i6.c_2 completion, Object value) {
        return new BriefingEffectCoroutine(enabled, onFinish, onToolbarVisible, onLinkClick, pendingItem, screenState, onItemSelected, completion);
    }

    @Override public Object r(Object result) {
        a.a_2.T(result);
        e6.l_2 unit = e6.l_2.a;
        if (!this.enabled) {
            this.onFinish.a();
            return unit;
        }
        List emptyItems = ContentUtils.emptyItems;
        s0.f2_2 screenState = this.screenState;
        // Reference comparison works because destinations are enum constants: Home gives false,
        // and any other destination gives true.
        Boolean notHome = (SettingsDestination) screenState.getValue() != SettingsDestination.Home;
        this.onToolbarVisible.g(notHome);
        int ordinal = ((SettingsDestination) screenState.getValue()).ordinal();
        t6.l_2 onLinkClick = this.onLinkClick;
        // Ordinals 4 and 5 open Terms and Privacy, and any other screen calls onFinish. This
        // relies on SettingsDestination's declaration order.
        if (ordinal == 4) {
            onLinkClick.g(ResourceKind.Terms);
        } else if (ordinal != 5) {
            this.onFinish.a();
        } else {
            onLinkClick.g(ResourceKind.Privacy);
        }
        SettingsSection pendingItem = this.pendingItem;
        // The pending item is passed with Boolean.FALSE after the link or finish call, and only on
        // the enabled path; a disabled run drops it.
        if (pendingItem != null) {
            this.onItemSelected.f(pendingItem, Boolean.FALSE);
        }
        return unit;
    }
}
