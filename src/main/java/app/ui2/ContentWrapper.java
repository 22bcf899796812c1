/*
 * Implements one composable callback of type t6.q_2 whose behaviour is chosen by kind. Kind 0
 * builds a scroll modifier from ScrollMetrics, kind 1 draws the exam top bar, and any other kind
 * draws a clickable row item. Each branch casts the shared content and state fields to the types
 * it expects. Several branches use the composer's remember pattern: read the slot with S(),
 * rebuild when inputs changed or the slot holds s0.j_2.a, then store the result with o0.
 */
package app.ui2;

import app.learning2.NotificationPreferences;
import app.lesson.MultiTask;
import app.paint.TaskLambda;
import app.practice.AssessmentHelper;
import app.practice.ReviewScreenContent2;

public final class ContentWrapper implements t6.q_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Second captured value; its runtime type depends on kind.
     */
    public final Object state;
    public final boolean enabled;
    /**
     * First captured value; its runtime type depends on kind.
     */
    public final Object content;

    /**
     * Always produces kind 2, so the default branch runs with content as the selection callback
     * and state as the NotificationPreferences.
     */
    public ContentWrapper(boolean enabled, t6.l_2 content, NotificationPreferences state) {
        this.kind = 2;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
    }

    /**
     * Kind 0 needs ScrollMetrics content and t.j_2 state, and kind 1 needs two t6.a_2 callbacks; a
     * mismatch fails at the cast inside e.
     */
    public ContentWrapper(Object content, boolean enabled, Object state, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object e(Object $this$composed, Object composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                ScrollMetrics metrics = (ScrollMetrics) this.content;
                s0.d1_2 orientationState = metrics.orientation;
                t.j_2 scrollConfig = (t.j_2) this.state;
                i1.o_2 modifier = (i1.o_2) $this$composed;
                s0.e0_2 composer2 = (s0.e0_2) composer;
                ((Number) $changed).intValue();
                // The e0 call here and the r(false) call before the return bracket this body, so
                // keep them paired.
                composer2.e0(-2137546592);
                Object obj = composer2.l(i2.n1_2.n);
                e3.m_2 layoutDirection = e3.m_2.Rtl;
                boolean isRtl = obj == layoutDirection;
                boolean isVertical = (s.j1_2) orientationState.getValue() == s.j1_2.Vertical;
                // This is false only for a horizontal orientation inside an Rtl layout; vertical
                // scrolling ignores the layout direction.
                boolean isRtl2 = isVertical || !isRtl;
                boolean changed = composer2.h(metrics);
                Object contentLambda = composer2.S();
                boolean scrollEnabled = false;
                // The TaskLambda is rebuilt whenever metrics changes, so it never keeps a stale
                // ScrollMetrics.
                if (changed || contentLambda == s0.j_2.a) {
                    contentLambda = new TaskLambda(2, metrics);
                    composer2.o0(contentLambda);
                }
                s0.u0_2 lastKnownScrollDelta = s0.p_2.z((t6.l_2) contentLambda, composer2);
                Object scrollState = composer2.S();
                // This state is created only once and is not keyed on metrics, so it survives
                // metrics changes.
                if (scrollState == s0.j_2.a) {
                    s.f2_2 deltaSource = new s.f2_2(lastKnownScrollDelta, 0);
                    s.m_2 controllerState = new s.m_2(deltaSource);
                    composer2.o0(controllerState);
                    scrollState = controllerState;
                }
                s.e2_2 scrollState2 = (s.e2_2) scrollState;
                // The controller is rebuilt when either the scroll state or the metrics change, so
                // it always pairs the current two.
                boolean changed2 = composer2.h(scrollState2) | composer2.h(metrics);
                Object rememberedController = composer2.S();
                if (changed2 || rememberedController == s0.j_2.a) {
                    rememberedController = new DelegatingScrollState(scrollState2, metrics);
                    composer2.o0(rememberedController);
                }
                DelegatingScrollState controller = (DelegatingScrollState) rememberedController;
                s.j1_2 orientation = (s.j1_2) orientationState.getValue();
                // Scrolling needs both the enabled flag and a nonzero maximum; for example, a
                // maximum of 0 keeps scrolling off even when enabled is true.
                if (this.enabled && metrics.maximum.g() != 0.0f) {
                    scrollEnabled = true;
                }
                i1.o_2 robustModifier = s.w1_2.b(controller, orientation, scrollEnabled, isRtl2, scrollConfig);
                composer2.r(false);
                return robustModifier;
            }
            case 1: {
                t6.a_2 back = (t6.a_2) this.content;
                t6.a_2 actions = (t6.a_2) this.state;
                s0.e0_2 composer2 = (s0.e0_2) composer;
                int changedFlags = (Integer) $changed;
                // The body runs unless V allows a skip; the second argument is false only when the
                // flags masked by 0x11 equal 16 (for example 0x10), and Y() skips the body
                // otherwise.
                if (composer2.V(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    AssessmentHelper.ExamCenterTopBar(back, this.enabled, actions, composer2, 0);
                } else {
                    composer2.Y();
                }
                return e6.l_2.a;
            }
            default: {
                t6.l_2 selected = (t6.l_2) this.content;
                NotificationPreferences notificationId = (NotificationPreferences) this.state;
                x.c_2 $this$Row = (x.c_2) $this$composed;
                s0.e0_2 $composer = (s0.e0_2) composer;
                int changedFlags = (Integer) $changed;
                $this$Row.getClass();
                if ($composer.V(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    boolean disabled = !this.enabled;
                    i1.o_2 style = v.w1_2.c(i1.l_2.b, 1.0f);
                    // The click handler is rebuilt when either the selection callback or the
                    // notification value changes.
                    boolean changed3 = $composer.h(selected) | $composer.h(notificationId);
                    Object onClick = $composer.S();
                    if (changed3 || onClick == s0.j_2.a) {
                        onClick = new MultiTask(28, selected, notificationId);
                        $composer.o0(onClick);
                    }
                    // The third argument is the negation of enabled, and the content lambda
                    // receives the enabled value itself.
                    p0.m_2.b((t6.a_2) onClick, style, disabled, null, null, null, null, null, c1.n_2.d(-1286828299, new ReviewScreenContent2(6, this.enabled), $composer), $composer, 805306416, 504);
                } else {
                    $composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
