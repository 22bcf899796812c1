/*
 * Stores the arguments for p0.u1_2.b along with a flags value and makes that call when invoked as
 * a two-argument function with a Composer, returning Unit.INSTANCE.
 */
package app.compose;

import app.exam.ComposableLambda;
import kotlin.Unit;
import ui.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import layout.ExamViewModel;

/**
 * It holds every argument of NavigationBarItem (p0.u1_2.b), so each invoke repeats the same call with
 * the composer supplied at that time.
 */
public final class LessonScreenBinding implements Function2 {
    public final ExamViewModel state;
    public final boolean enabled;
    public final Callback factory;
    public final ComposableLambda style;
    public final Modifier2 modifier;
    public final boolean visible;
    public final Function2 content;
    public final boolean clickable;
    public final p0.k1_2 params;
    /**
     * This is the source of the mask used in invoke; bit 0 is always added before use.
     */
    public final int flags;

    /**
     * The arguments are kept in the order p0.u1_2.b takes them, and invoke appends the composer
     * and mask at the end.
     */
    public LessonScreenBinding(ExamViewModel state, boolean enabled, Callback factory, ComposableLambda style, Modifier2 modifier, boolean visible, Function2 content, boolean clickable, p0.k1_2 params, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.factory = factory;
        this.style = style;
        this.modifier = modifier;
        this.visible = visible;
        this.content = content;
        this.clickable = clickable;
        this.params = params;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Only the stored flags, with bit 0 set, feed updateFlags; for example, flags 4 becomes
        // updateFlags(5). The incoming changed value is unboxed for its null check and otherwise
        // dropped, so the caller's mask never reaches the call.
        int changed2 = ComposerUtils.updateFlags(flags | 1);
        p0.u1_2.b(state, enabled, factory, style, modifier, this.visible, content, clickable, params, composer2, changed2);
        return Unit.INSTANCE;
    }
}
