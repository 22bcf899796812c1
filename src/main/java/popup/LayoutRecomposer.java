package popup;

import app.sync2.CourseSyncKt;
import runtime.ComposerUtils;
import runtime.UiComposer;
import ui.UiModifier;

/** The restart lambda of CourseSyncKt.ComposeContent (the popup's layout): recomposes it with the same arguments. */
public final class LayoutRecomposer implements t6.p_2 {
    final UiModifier modifier;
    final kotlin.jvm.functions.Function2 content;
    final int changed;

    public LayoutRecomposer(UiModifier modifier, kotlin.jvm.functions.Function2 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        CourseSyncKt.ComposeContent(modifier, content, (UiComposer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
