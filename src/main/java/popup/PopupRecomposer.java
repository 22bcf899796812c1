package popup;

import app.exam.ComposableLambda;
import app.sync2.CourseSyncKt;
import runtime.ComposerUtils;
import runtime.UiComposer;

/** The restart lambda of CourseSyncKt.Insets (the popup): recomposes it with the same arguments. */
public final class PopupRecomposer implements t6.p_2 {
    final functions.Callback onDismiss;
    final PopupOptions options;
    final ComposableLambda content;
    final int changed;
    final int defaults;

    public PopupRecomposer(functions.Callback onDismiss, PopupOptions options, ComposableLambda content, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        CourseSyncKt.Insets(onDismiss, options, content, (UiComposer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
