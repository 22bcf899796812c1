/*
 * Captures the arguments of one StyledText.render call so that a composer can replay it later
 * through f. Each call of f passes the stored values with the given composer and returns e6.l_2.a;
 * p2 is ignored.
 */
package app.ui2;

import java.util.Map;

import functions.Callback2;
import ui.Modifier2;
import app.runtime.ComposerUtils;
import app.text.ComponentRef;
import app.text.ProgressIndicatorState;

public final class ScreenPainter implements t6.p_2 {

    public final ComponentRef style;
    public final Modifier2 modifier;
    public final ProgressIndicatorState theme;
    public final Callback2 onClick;
    public final int startIndex;
    public final int endIndex;
    public final int gravity;
    public final boolean enabled;
    public final Map attributes;
    public final int changed;
    public final int defaultsChanged;

    /**
     * The parameter order differs from the field order: me is gravity, err is enabled, win is
     * startIndex and bottom is endIndex.
     */
    public ScreenPainter(ComponentRef para, Modifier2 mod,
                         ProgressIndicatorState bar, Callback2 ti,
                         int me, boolean err,
                         int win, int bottom,
                         Map obj, int set, int d) {
        this.modifier = mod;
        this.style = para;
        this.theme = bar;
        this.onClick = ti;
        this.gravity = me;
        this.enabled = err;
        this.startIndex = win;
        this.endIndex = bottom;
        this.attributes = obj;
        this.changed = set;
        this.defaultsChanged = d;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        s0.e0_2 composer = (s0.e0_2) p1;
        // changed gets its lowest bit set before changedFlags, while defaultsChanged is passed
        // without that bit.
        int flags = ComposerUtils.changedFlags(changed | 1);
        int defaultFlags = ComposerUtils.changedFlags(defaultsChanged);
        StyledText.render(style, modifier, theme, onClick, gravity, enabled,
                startIndex, endIndex, attributes, composer, flags, defaultFlags);
        return e6.l_2.a;
    }
}
