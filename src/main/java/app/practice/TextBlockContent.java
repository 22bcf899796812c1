/*
 * Replays a LessonWidgets.HintText call with stored arguments, forcing the lowest bit of
 * changedFlags on through s0.p_2.C, and returns Unit.
 */
package app.practice;

public final class TextBlockContent implements t6.p_2 {
    public final String text;
    public final i1.o_2 modifier;
    public final long textColor;
    public final long backgroundColor;
    public final int maxLines;
    public final int changedFlags;
    public final int defaultFlags;

    public TextBlockContent(String text, i1.o_2 modifier, long textColor, long backgroundColor, int maxLines, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object f(Object composerObj, Object changedObj) {
        s0.e0_2 composer = (s0.e0_2) composerObj;
        ((Integer) changedObj).getClass();
        // Example: changedFlags 6 OR 1 gives 7 before s0.p_2.C is applied.
        int changed = s0.p_2.C(this.changedFlags | 1);
        LessonWidgets.HintText(text, modifier, textColor, backgroundColor, maxLines, composer, changed, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
