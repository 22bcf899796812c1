// Stand-in for the restart lambda of foundation's LazyColumn (which R8 merged into app.codec.TextCodecUtils as
// renderFilterBar): composes it again with the same arguments.
package x;

public final class b_2 implements t6.p_2 {
    final i1.o_2 modifier;
    final q_2 state;
    final v.l1_2 contentPadding;
    final v.g_2 arrangement;
    final i1.e_2 alignment;
    final s.k_2 fling;
    final boolean userScrollEnabled;
    final q.j_2 overscroll;
    final t6.l_2 content;
    final int changed;
    final int defaults;

    public b_2(i1.o_2 modifier, q_2 state, v.l1_2 contentPadding, v.g_2 arrangement, i1.e_2 alignment, s.k_2 fling,
               boolean userScrollEnabled, q.j_2 overscroll, t6.l_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.fling = fling;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        app.codec.TextCodecUtils.renderFilterBar(s0.p_2.C(changed | 1), defaults, alignment, modifier, overscroll, fling,
                (s0.e0_2) composer, content, arrangement, contentPadding, state, userScrollEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
