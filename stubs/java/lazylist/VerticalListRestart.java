// Stand-in for foundation's LazyColumn restart lambda under the invented name lazylist.VerticalListRestart: replays
// ComposeHelpers.verticalList with the same arguments and masks when its scope recomposes.
package lazylist;

import app.ui.support.ComposeHelpers;

public final class VerticalListRestart implements t6.p_2 {
    private final ui.UiModifier modifier;
    private final x.q_2 state;
    private final v.l1_2 contentPadding;
    private final s.k_2 fling;
    private final boolean userScrollEnabled;
    private final q.j_2 overscroll;
    private final i1.e_2 horizontalAlignment;
    private final v.g_2 verticalSpacing;
    private final kotlin.jvm.functions.Function1 content;
    private final int changed;
    private final int changed1;

    public VerticalListRestart(ui.UiModifier modifier, x.q_2 state, v.l1_2 contentPadding, s.k_2 fling,
                               boolean userScrollEnabled, q.j_2 overscroll,
                               i1.e_2 horizontalAlignment, v.g_2 verticalSpacing,
                               kotlin.jvm.functions.Function1 content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.fling = fling;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalSpacing = verticalSpacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object f(Object composer, Object force) {
        ComposeHelpers.verticalList(runtime.ComposerUtils.updateChangedFlags(changed | 1),
                runtime.ComposerUtils.updateChangedFlags(changed1), horizontalAlignment, modifier, overscroll, fling,
                (runtime.GroupComposer) composer, content, verticalSpacing, contentPadding, state, userScrollEnabled);
        return e6.l_2.a;
    }
}
