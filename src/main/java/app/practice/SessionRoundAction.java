/*
 * Holds the arguments for one CourseDetailScreenKt.reviewQuestion call and replays them whenever f
 * receives a composer. Its second argument is ignored, and the flags value passed to the
 * constructor is never stored.
 */
package app.practice;

import app.learning2.QuestionItem;
import java.util.List;

public final class SessionRoundAction implements t6.p_2 {
    public final QuestionItem question;
    public final List items;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final boolean revealed;
    public final t6.a_2 onPrimary;
    public final t6.l_2 onSelect;
    public final t6.a_2 onSecondary;
    public final t6.a_2 onDismiss;
    public final i1.o_2 modifier;
    public final boolean compact;

    /**
     * flags is accepted but discarded, so every call to f renders with the same fixed update
     * flags.
     */
    public SessionRoundAction(QuestionItem question, List items, String title, String subtitle, boolean enabled, boolean selected, boolean revealed, t6.a_2 onPrimary, t6.l_2 onSelect, t6.a_2 onSecondary, t6.a_2 onDismiss, i1.o_2 modifier, boolean compact, int flags) {
        this.question = question;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.revealed = revealed;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.compact = compact;
    }

    @Override
    public final Object f(Object o1, Object o2) {
        s0.e0_2 composer = (s0.e0_2) o1;
        // The last argument is always s0.p_2.C(1), whatever flags the constructor was given.
        CourseDetailScreenKt.reviewQuestion(this.question, this.items, this.title, this.subtitle, this.enabled, this.selected, this.revealed, this.onPrimary, this.onSelect, this.onSecondary, this.onDismiss, this.modifier, this.compact, composer, s0.p_2.C(1));
        return e6.l_2.a;
    }
}
