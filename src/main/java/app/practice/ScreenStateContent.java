/*
 * Calls AssessmentHelper.ShowSearchResults again with the captured modifier, items, content and
 * action. It passes changedFlags with its low bit set, through s0.p_2.C. Both variants run
 * identical code and return e6.l_2.a.
 */
package app.practice;

import java.util.ArrayList;

public final class ScreenStateContent implements t6.p_2 {
    public final int variant;
    public final v.l1_2 homeModifier;
    public final ArrayList items;
    public final t6.r_2 content;
    public final t6.a_2 onAction;
    public final int changedFlags;

    public ScreenStateContent(v.l1_2 homeModifier, ArrayList items, t6.r_2 content, t6.a_2 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.homeModifier = homeModifier;
        this.items = items;
        this.content = content;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                s0.e0_2 composerImpl = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 before C means, for example, that changedFlags 6 is passed as 7
                // and that 7 stays 7.
                int updatedChanged = s0.p_2.C(this.changedFlags | 1);
                AssessmentHelper.ShowSearchResults(this.homeModifier, this.items, this.content, this.onAction, composerImpl, updatedChanged);
                break;
            }
            default: {
                s0.e0_2 composerImpl2 = (s0.e0_2) obj;
                ((Integer) obj2).getClass();
                // Same computation as variant 0; the second argument only goes through a null
                // check and is otherwise unused.
                int updatedChanged2 = s0.p_2.C(this.changedFlags | 1);
                AssessmentHelper.ShowSearchResults(this.homeModifier, this.items, this.content, this.onAction, composerImpl2, updatedChanged2);
                break;
            }
        }
        return e6.l_2.a;
    }
}
