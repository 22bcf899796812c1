/*
 * Holds eight values fixed at construction and, when f is called, passes all of them with the
 * composer to AssessmentHelper.ScoreSection, then returns e6.l_2.a. The second argument must be a
 * non-null Integer, but its value is never used.
 */
package app.practice;

public final class DeferredAction2 implements t6.p_2 {
    public final String title;
    public final String subtitle;
    public final String iconName;
    public final String tag;
    public final long duration;
    public final t6.a_2 shape;
    public final int modifierFlags;
    public final int flags;

    public DeferredAction2(String title, String subtitle, String iconName, String tag, long duration, t6.a_2 shape, int modifierFlags, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconName = iconName;
        this.tag = tag;
        this.duration = duration;
        this.shape = shape;
        this.modifierFlags = modifierFlags;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of modifierFlags is set before s0.p_2.C, so flags 4 go in as 5, while 5 stays 5.
        int change = s0.p_2.C(this.modifierFlags | 1);
        AssessmentHelper.ScoreSection(this.title, this.subtitle, this.iconName, this.tag, this.duration, this.shape, composer, change, this.flags);
        return e6.l_2.a;
    }
}
