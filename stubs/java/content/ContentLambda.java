// Stand-in for the body of the content host that CourseUtils.LocalContentHost draws, under the invented name
// content.ContentLambda: kind 1 draws the host's content.
package content;

public final class ContentLambda implements t6.p_2 {
    public final ui.UiModifier modifier;
    public final composition.MutableState holder;
    public final c1.h_2 content;
    public final state.ContentState state;
    public final int kind;

    public ContentLambda(ui.UiModifier modifier, composition.MutableState holder, c1.h_2 content, state.ContentState state, int kind) {
        this.modifier = modifier;
        this.holder = holder;
        this.content = content;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object composerValue, Object changedValue) {
        s0.e0_2 composer = (s0.e0_2) composerValue;
        int changed = (Integer) changedValue;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            content.f(composer, 0);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
