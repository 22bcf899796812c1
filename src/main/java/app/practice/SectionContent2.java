/*
 * Captures the arguments of one section call and replays it whenever f() runs. Kind 0 calls
 * AssessmentHelper.QuestionListSection, and any other kind calls
 * AssessmentHelper.renderSectionList. Both receive the same arguments in the same order, with the
 * composer taken from the first argument of f.
 */
package app.practice;

import java.util.List;

public final class SectionContent2 implements t6.p_2 {
    public final int kind;
    public final v.l1_2 modifier;
    public final List options;
    public final String enabled;
    /**
     * Passed to both helpers in the position just before enabled, matching the constructor's
     * order.
     */
    public final boolean title;
    public final t6.a_2 leading;
    public final t6.a_2 trailing;
    /**
     * Used only as the flags value. Bit 0 is set before the value goes through s0.p_2.C; for
     * example, 4 becomes 5.
     */
    public final int subtitle;

    public SectionContent2(v.l1_2 modifier, List options, boolean title, String enabled, t6.a_2 leading, t6.a_2 trailing, int subtitle, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.options = options;
        this.title = title;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.subtitle = subtitle;
    }

    @Override
    public final Object f(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    // The second argument of f is not read. Only the stored flags with bit 0 set
                    // reach the helper.
                    int changedFlags = s0.p_2.C(this.subtitle | 1);
                    AssessmentHelper.QuestionListSection(this.modifier, this.options, this.title, this.enabled, this.leading, this.trailing, composer, changedFlags);
                    break;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    int changedFlags = s0.p_2.C(this.subtitle | 1);
                    AssessmentHelper.renderSectionList(this.modifier, this.options, this.title, this.enabled, this.leading, this.trailing, composer, changedFlags);
                    break;
                }
        }
        return e6.l_2.a;
    }
}
