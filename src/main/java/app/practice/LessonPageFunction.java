/*
 * A two-argument t6.p_2 that passes eight text lines, an item list, a footer, a renderer, an
 * action, a callback and the composer to AssessmentHelper.LoadingStateCard. Both switch branches
 * make the same call, so kind does not change what happens.
 */
package app.practice;

import java.util.List;

public final class LessonPageFunction implements t6.p_2 {
    public final int kind;
    public final v.l1_2 padding;
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;
    public final String fifthLine;
    public final String sixthLine;
    public final String seventhLine;
    public final String eighthLine;
    public final List items;
    public final String footer;
    public final t6.r_2 itemRenderer;
    public final t6.a_2 action;
    public final t6.l_2 callback;
    /**
     * changed goes to s0.p_2.C with its lowest bit set on each call, so 4 is sent as 5 and 5 stays
     * 5. changed1 goes through s0.p_2.C unchanged, and defaults is passed as is.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * kind only chooses between two identical bodies; the three int flags are kept for f.
     */
    public LessonPageFunction(v.l1_2 padding, String firstLine, String secondLine, String thirdLine, String fourthLine,
            String fifthLine, String sixthLine, String seventhLine, String eighthLine, List items, String footer,
            t6.r_2 itemRenderer, t6.a_2 action, t6.l_2 callback, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
        this.fifthLine = fifthLine;
        this.sixthLine = sixthLine;
        this.seventhLine = seventhLine;
        this.eighthLine = eighthLine;
        this.items = items;
        this.footer = footer;
        this.itemRenderer = itemRenderer;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArgument, Object flagsArgument) {
        int kind = this.kind;
        // The composer is cast before the switch; flagsArgument only has to be a non-null Integer,
        // and its value is not used.
        s0.e0_2 composer = (s0.e0_2) composerArgument;
        switch (kind) {
            case 0:
                {
                    ((Integer) flagsArgument).getClass();
                    int changedFlags = s0.p_2.C(changed | 1);
                    int changedFlags1 = s0.p_2.C(changed1);
                    AssessmentHelper.LoadingStateCard(padding, firstLine, secondLine, thirdLine, fourthLine, fifthLine, sixthLine, seventhLine, eighthLine, items, footer, itemRenderer, action, callback, composer, changedFlags, changedFlags1, defaults);
                    break;
                }
            default:
                {
                    ((Integer) flagsArgument).getClass();
                    int changedFlags = s0.p_2.C(changed | 1);
                    int changedFlags1 = s0.p_2.C(changed1);
                    AssessmentHelper.LoadingStateCard(padding, firstLine, secondLine, thirdLine, fourthLine, fifthLine, sixthLine, seventhLine, eighthLine, items, footer, itemRenderer, action, callback, composer, changedFlags, changedFlags1, defaults);
                    break;
                }
        }
        // Both branches break to here, so f always returns e6.l_2.a.
        return e6.l_2.a;
    }
}
