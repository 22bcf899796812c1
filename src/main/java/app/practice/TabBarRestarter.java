package app.practice;

import kotlin.Unit;

/**
 * Kind 6 calls NavTabBar again with the arguments captured at construction. No file shows the other kinds.
 */
public final class TabBarRestarter implements t6.p_2 {
    public final String sessionKey;
    public final NavTab selected;
    public final boolean active;
    public final c1.h_2 content;
    public final int changed;
    public final int kind;

    public TabBarRestarter(String sessionKey, NavTab selected, boolean active, c1.h_2 content, int changed, int kind) {
        this.sessionKey = sessionKey;
        this.selected = selected;
        this.active = active;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        if (kind != 6) {
            throw new UnsupportedOperationException("TabBarRestarter kind " + kind);
        }
        ((Integer) second).intValue();
        CourseTabs.NavTabBar(sessionKey, selected, active, content, (s0.e0_2) first, s0.p_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
