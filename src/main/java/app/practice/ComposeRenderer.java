package app.practice;

import kotlin.Unit;

/**
 * Calls drawElapsedInkBounds again with the arguments captured at construction.
 */
public final class ComposeRenderer implements t6.p_2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 callback;
    public final long color;
    public final long textSize;
    public final i1.o_2 modifier;
    public final int changed;

    public ComposeRenderer(String text, kotlin.jvm.functions.Function0 callback, long color, long textSize, i1.o_2 modifier, int changed) {
        this.text = text;
        this.callback = callback;
        this.color = color;
        this.textSize = textSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        ElapsedInkBoundsMeasure.drawElapsedInkBounds(text, callback, color, textSize, modifier, (s0.e0_2) first, s0.p_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
