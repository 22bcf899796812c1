/*
 * Adapts AssessmentHelper.ScheduleSection to a two-argument callback. f casts the first argument
 * to the composer and forwards the twenty-two captured values to ScheduleSection. It also passes
 * that composer and a changed value from s0.p_2.C(1).
 */
package app.practice;

import java.util.List;

import app.learning2.BootstrapPayload;
import app.learning2.StudentLearningReport;

public final class SectionLayout implements t6.p_2 {
    public final BootstrapPayload modelData;
    public final v.l1_2 theme;
    public final List rows;
    public final HomeStudyContinuation options;
    public final t6.a_2 header;
    public final StudentLearningReport state;
    public final List tags;
    public final boolean enabled;
    public final String title;
    public final Integer count;
    public final boolean selected;
    public final String subtitle;
    public final t6.p_2 leading;
    public final t6.l_2 onClick;
    public final t6.a_2 trailing;
    public final t6.a_2 footer;
    public final t6.a_2 extra;
    public final t6.a_2 padding;
    public final t6.a_2 divider;
    public final t6.l_2 onDismiss;
    public final t6.a_2 content;
    public final int index;

    public SectionLayout(BootstrapPayload modelData, v.l1_2 theme, List rows, HomeStudyContinuation options,
                         t6.a_2 header, StudentLearningReport state, List tags, boolean enabled, String title,
                         Integer count, boolean selected, String subtitle, t6.p_2 leading, t6.l_2 onClick,
                         t6.a_2 trailing, t6.a_2 footer, t6.a_2 extra, t6.a_2 padding, t6.a_2 divider,
                         t6.l_2 onDismiss, t6.a_2 content, int index, int changederr) {
        this.modelData = modelData;
        this.theme = theme;
        this.rows = rows;
        this.options = options;
        this.header = header;
        this.state = state;
        this.tags = tags;
        this.enabled = enabled;
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.subtitle = subtitle;
        this.leading = leading;
        this.onClick = onClick;
        this.trailing = trailing;
        this.footer = footer;
        this.extra = extra;
        this.padding = padding;
        this.divider = divider;
        this.onDismiss = onDismiss;
        this.content = content;
        this.index = index;
    }

    /**
     * The second argument is only cast to Integer, which throws on a non-Integer value or on null.
     * Its number is not passed on, because changed always comes from s0.p_2.C(1).
     */
    @Override
    public final Object f(Object firstArg, Object secondArg) {
        s0.e0_2 composer = (s0.e0_2) firstArg;
        ((Integer) secondArg).getClass();

        // s0.p_2.C(1) is called on each invocation, so its result is never kept in the object.
        int changed = s0.p_2.C(1);
        // The arguments follow the constructor's order. Several of them share the type t6.a_2 or
        // t6.l_2, so swapping two of them would still compile.
        AssessmentHelper.ScheduleSection(
                modelData,
                theme,
                rows,
                options,
                header,
                state,
                tags,
                enabled,
                title,
                count,
                selected,
                subtitle,
                leading,
                onClick,
                trailing,
                footer,
                extra,
                padding,
                divider,
                onDismiss,
                content,
                index,
                composer,
                changed
        );
        return e6.l_2.a;
    }
}
