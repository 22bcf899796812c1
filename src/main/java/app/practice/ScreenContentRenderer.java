/*
 * Fills a list-building scope with sections in a fixed order: study plan, today's stats, main
 * menu, an empty-state block when the payload has no courses, and progress center. g casts its
 * argument to x.f_2 and adds each section with x.f_2.a. Each content lambda, built from the
 * captured fields, is wrapped in c1.h_2 with its own fixed key.
 */
package app.practice;

import app.learning2.BootstrapPayload;

public final class ScreenContentRenderer implements t6.l_2 {
    public final BootstrapPayload model;
    public final HomeStudyContinuation sectionOptions;
    public final t6.a_2 titleSlot;
    public final e6.f_2 action;
    public final t6.a_2 bodySlot;
    public final t6.p_2 leadingIcon;
    public final String label;
    public final String hint;
    public final String sublabel;
    public final int maxLines;
    public final Integer limit;
    public final t6.a_2 actionSlot;
    public final t6.a_2 extraSlot;
    public final t6.a_2 footerSlot;
    public final t6.a_2 bottomSlot;
    public final t6.l_2 onTap;
    public final float elevation;

    public ScreenContentRenderer(BootstrapPayload model, HomeStudyContinuation sectionOptions,
                                 t6.a_2 titleSlot, e6.f_2 action,
                                 t6.a_2 bodySlot, t6.p_2 leadingIcon, String label, String hint,
                                 String sublabel, int maxLines, Integer limit, t6.a_2 actionSlot,
                                 t6.a_2 extraSlot, t6.a_2 footerSlot, t6.a_2 bottomSlot,
                                 t6.l_2 onTap, float elevation) {
        this.model = model;
        this.sectionOptions = sectionOptions;
        this.titleSlot = titleSlot;
        this.action = action;
        this.bodySlot = bodySlot;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.hint = hint;
        this.sublabel = sublabel;
        this.maxLines = maxLines;
        this.limit = limit;
        this.actionSlot = actionSlot;
        this.extraSlot = extraSlot;
        this.footerSlot = footerSlot;
        this.bottomSlot = bottomSlot;
        this.onTap = onTap;
        this.elevation = elevation;
    }

    @Override
    public final Object g(Object event) {
        x.f_2 scope = (x.f_2) event;
        // A null scope fails here with NullPointerException before any section is added.
        scope.getClass();

        BootstrapPayload model = this.model;

        // The section options and the title, action, body and icon values go to StudyPlanContent
        // together with the payload, in mode 0.
        StudyPlanContent planContent = new StudyPlanContent(
                sectionOptions,
                titleSlot,
                action,
                bodySlot,
                leadingIcon,
                model,
                0
        );
        x.f_2.a(scope, null, new c1.h_2(-918727345, true, planContent), 3);

        TodayStatsContent statsContent = new TodayStatsContent(
                0,
                label,
                hint,
                sublabel
        );
        x.f_2.a(scope, null, new c1.h_2(-832335610, true, statsContent), 3);

        // The menu receives maxLines, the Integer limit, four slot actions and the onTap callback.
        MainMenuLambda menuLambda = new MainMenuLambda(
                maxLines,
                limit,
                actionSlot,
                extraSlot,
                footerSlot,
                bottomSlot,
                onTap
        );
        x.f_2.a(scope, null, new c1.h_2(-568314745, true, menuLambda), 3);

        // The empty-state block is a shared ReportUtils value rather than a new wrapper. It sits
        // between the menu and the progress section, and only when courses is empty; the other
        // four sections are added on every call.
        if (model.courses.isEmpty()) {
            x.f_2.a(scope, null, ReportUtils.emptyState, 3);
        }

        ProgressCenterContent progressContent = new ProgressCenterContent(
                elevation
        );
        x.f_2.a(scope, null, new c1.h_2(-304293880, true, progressContent), 3);

        return e6.l_2.a;
    }
}
