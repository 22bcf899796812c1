package app.ui3;

import app.exam.ComposableLambda;
import app.runtime.Composer;
import ui.UiModifier;

/**
 * Restart of ComposeHelpers.renderContent (kind 2): calls it again with the same modifier and content.
 */
public final class LambdaCallback implements t6.p_2 {
    public final UiModifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public LambdaCallback(UiModifier modifier, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedValue) {
        ((Integer) changedValue).getClass();
        ComposeHelpers.renderContent(this.modifier, this.content, (Composer) composer, s0.p_2.C(this.changed | 1));
        return e6.l_2.a;
    }
}
