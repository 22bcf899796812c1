/*
 * Forwards the stored modifier, pending words, level and callbacks to
 * AssessmentHelper.vocabularySizeScreen, together with the composer passed to f. Both kinds reach
 * the same call with the same arguments, and changedFlags goes through s0.p_2.C after its low bit
 * is set.
 */
package app.practice;

import java.util.ArrayList;

public final class LessonContentBlock implements t6.p_2 {
    public final int kind;
    public final v.l1_2 modifier;
    public final ArrayList items;
    public final String level;
    public final t6.r_2 learningStarter;
    public final t6.l_2 onBack;
    public final t6.a_2 onSettings;
    public final t6.a_2 onInfo;
    /**
     * Bit 1 is set before use, so a stored 0 becomes 1 and a stored 6 becomes 7.
     */
    public final int changedFlags;

    public LessonContentBlock(v.l1_2 config, ArrayList pendingWords, String level, t6.r_2 learningStarter, t6.l_2 onBack, t6.a_2 onSettings, t6.a_2 onInfo, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = config;
        this.items = pendingWords;
        this.level = level;
        this.learningStarter = learningStarter;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.onInfo = onInfo;
        this.changedFlags = changedFlags;
    }

    private void renderDefault(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        ((Integer) obj2).getClass();
        int changed = s0.p_2.C(this.changedFlags | 1);
        AssessmentHelper.vocabularySizeScreen(this.modifier, this.items, this.level, this.learningStarter, this.onBack, this.onSettings, this.onInfo, composer, changed);
    }

    private void renderCase0(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        ((Integer) obj2).getClass();
        int changed = s0.p_2.C(this.changedFlags | 1);
        v.l1_2 modifier = this.modifier;
        ArrayList pendingWords = this.items;
        String level = this.level;
        t6.r_2 learningStarter = this.learningStarter;
        t6.l_2 onBack = this.onBack;
        AssessmentHelper.vocabularySizeScreen(modifier, pendingWords, level, learningStarter, onBack, this.onSettings, this.onInfo, composer, changed);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                renderCase0(obj, obj2);
                return e6.l_2.a;
            default:
                renderDefault(obj, obj2);
                return e6.l_2.a;
        }
    }
}
