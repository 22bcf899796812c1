/*
 * Supplies three entries to an x.f_2 stack in a fixed order. First comes StatsScreenContent, built
 * from the payload, report, display, loading flag and the two s0.u0_2 holders. Then comes a
 * ScreenLambda holding the SyncState and onBack, and last a MainMenuLambda holding onExit,
 * changedFlags and the five remaining callbacks. Each entry is wrapped in a c1.h_2 with its own
 * key and a true flag.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.StudentLearningReport;
import app.screen.ScreenLambda;

public final class LessonScreenBody implements t6.l_2 {
    public final BootstrapPayload courseState;
    public final StudentLearningReport config;
    public final boolean isLoading;
    public final LocalFirstReportDisplay navigator;
    public final int changedFlags;
    public final s0.u0_2 colors;
    public final s0.u0_2 typography;
    public final SyncState viewModel;
    public final t6.a_2 onBack;
    public final t6.a_2 onExit;
    public final t6.a_2 onOpenCourse;
    public final t6.a_2 onRetry;
    public final t6.a_2 onReview;
    public final t6.a_2 onSettings;
    public final t6.a_2 onStart;

    /**
     * Parameter order differs from field order: navigator comes before z, and callback to
     * callback5 map to onOpenCourse, onSettings, onReview, onStart and onRetry, the same order
     * MainMenuLambda receives them.
     */
    public LessonScreenBody(BootstrapPayload state, StudentLearningReport config, LocalFirstReportDisplay navigator, boolean z, s0.u0_2 mutableState, s0.u0_2 mutableState2, SyncState syncState, t6.a_2 onBack, t6.a_2 onExit, int i, t6.a_2 callback, t6.a_2 callback2, t6.a_2 callback3, t6.a_2 callback4, t6.a_2 callback5) {
        this.courseState = state;
        this.config = config;
        this.navigator = navigator;
        this.isLoading = z;
        this.colors = mutableState;
        this.typography = mutableState2;
        this.viewModel = syncState;
        this.onBack = onBack;
        this.onExit = onExit;
        this.changedFlags = i;
        this.onOpenCourse = callback;
        this.onSettings = callback2;
        this.onReview = callback3;
        this.onStart = callback4;
        this.onRetry = callback5;
    }

    @Override
    public final Object g(Object obj) {
        x.f_2 stack = (x.f_2) obj;
        stack.getClass();
        // Reordering these three calls changes the order in which the entries reach stack.
        x.f_2.a(stack, null, new c1.h_2(-106600485, true, new StatsScreenContent(this.courseState, this.config, this.navigator, this.isLoading, this.colors, this.typography, 0)), 3);
        x.f_2.a(stack, null, new c1.h_2(1147969412, true, new ScreenLambda(7, this.viewModel, this.onBack)), 3);
        x.f_2.a(stack, null, new c1.h_2(-97938525, true, new MainMenuLambda(this.onExit, this.changedFlags, this.onOpenCourse, this.onSettings, this.onReview, this.onStart, this.onRetry, 0)), 3);
        return e6.l_2.a;
    }
}
