/*
 * A two-argument t6.p_2 that passes the captured values plus the composer to
 * AssessmentHelper.CourseContent. Kinds 0 and 1 pass them in constructor order with flags from
 * s0.p_2.C(1), and they ignore the value of the flags argument. Any other kind, built by the
 * second constructor, first asks composer.V whether to run. It then wraps selectCallback in a
 * remembered NavigateRouteAction and passes the values in a shifted order with flags 0. When
 * composer.V returns false it calls composer.Y instead.
 */
package app.practice;

import java.util.ArrayList;
import java.util.List;

public final class LessonCompositionFunction implements t6.p_2 {
    // Selects which of the merged composition bodies runs.
    public final int kind;
    public final v.l1_2 padding;
    public final List primaryItems;
    public final List secondaryItems;
    public final boolean enabled;
    public final String title;
    public final ArrayList selected;
    public final String subtitle;
    public final t6.r_2 itemRenderer;
    public final t6.a_2 primaryAction;
    /**
     * Cast to t6.a_2 in kinds 0 and 1 and to t6.l_2 in the other kind, so the stored object must
     * fit the kind it is built for.
     */
    public final e6.b_2 secondaryAction;
    public final t6.l_2 selectCallback;
    public final t6.p_2 eventCallback;
    public final t6.p_2 secondEventCallback;
    public final t6.l_2 resultCallback;

    /**
     * Stores the values in the order in which kinds 0 and 1 pass them on to CourseContent.
     */
    public LessonCompositionFunction(v.l1_2 padding, List primaryItems, List secondaryItems, boolean enabled, String title,
            ArrayList selected, String subtitle, t6.r_2 itemRenderer, t6.a_2 primaryAction, t6.a_2 secondaryAction,
            t6.l_2 selectCallback, t6.p_2 eventCallback, t6.p_2 secondEventCallback, t6.l_2 resultCallback, int changed,
            int kind) {
        this.kind = kind;
        this.padding = padding;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.subtitle = subtitle;
        this.itemRenderer = itemRenderer;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.selectCallback = selectCallback;
        this.eventCallback = eventCallback;
        this.secondEventCallback = secondEventCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object f(Object composerArgument, Object flagsArgument) {
        switch (kind) {
            case 0:
                {
                    t6.a_2 secondary = (t6.a_2) secondaryAction;
                    s0.e0_2 composer = (s0.e0_2) composerArgument;
                    ((Integer) flagsArgument).getClass();
                    // flagsArgument only has to be a non-null Integer; its value is not used, and
                    // s0.p_2.C(1) supplies the changed flags.
                    int changedFlags = s0.p_2.C(1);
                    AssessmentHelper.CourseContent(padding, primaryItems, secondaryItems, enabled, title, selected, subtitle, itemRenderer, primaryAction, secondary, selectCallback, eventCallback, secondEventCallback, resultCallback, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    t6.a_2 secondary = (t6.a_2) secondaryAction;
                    s0.e0_2 composer = (s0.e0_2) composerArgument;
                    ((Integer) flagsArgument).getClass();
                    int changedFlags = s0.p_2.C(1);
                    AssessmentHelper.CourseContent(padding, primaryItems, secondaryItems, enabled, title, selected, subtitle, itemRenderer, primaryAction, secondary, selectCallback, eventCallback, secondEventCallback, resultCallback, composer, changedFlags);
                    break;
                }
            default:
                {
                    t6.l_2 secondary = (t6.l_2) secondaryAction;
                    s0.e0_2 composer = (s0.e0_2) composerArgument;
                    int flags = (Integer) flagsArgument;
                    // The second argument is (flags & 3) != 2: flags 2 gives false, while 0, 1 or
                    // 3 give true; flags & 1 goes in as the first argument.
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        t6.l_2 onSelect = selectCallback;
                        boolean changed = composer.h(onSelect);
                        Object remembered = composer.S();
                        // A new NavigateRouteAction is stored with composer.o0 only when
                        // composer.h returns true for onSelect or composer.S returns s0.j_2.a;
                        // otherwise the object composer.S returned is reused.
                        if (changed || remembered == s0.j_2.a) {
                            remembered = new NavigateRouteAction(onSelect, 1);
                            composer.o0(remembered);
                        }
                        t6.a_2 navigate = (t6.a_2) remembered;
                        // Compared with kinds 0 and 1, navigate fills the primaryAction slot,
                        // primaryAction fills the secondaryAction slot, resultCallback fills the
                        // selectCallback slot and secondaryAction fills the resultCallback slot.
                        AssessmentHelper.CourseContent(padding, primaryItems, secondaryItems, enabled, title, selected, subtitle, itemRenderer, navigate, primaryAction, resultCallback, eventCallback, secondEventCallback, secondary, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
        // Kinds 0 and 1 break out to here and return the same value as the other kind.
        return e6.l_2.a;
    }

    /**
     * Fixes kind 2; its parameter order matches the order in which the default body hands the
     * values on.
     */
    public LessonCompositionFunction(v.l1_2 padding, List primaryItems, List secondaryItems, boolean enabled, String title,
            ArrayList selected, String subtitle, t6.r_2 itemRenderer, t6.l_2 selectCallback, t6.a_2 primaryAction,
            t6.l_2 resultCallback, t6.p_2 eventCallback, t6.p_2 secondEventCallback, t6.l_2 secondaryAction) {
        kind = 2;
        this.padding = padding;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.subtitle = subtitle;
        this.itemRenderer = itemRenderer;
        this.selectCallback = selectCallback;
        this.primaryAction = primaryAction;
        this.resultCallback = resultCallback;
        this.eventCallback = eventCallback;
        this.secondEventCallback = secondEventCallback;
        this.secondaryAction = secondaryAction;
    }
}
