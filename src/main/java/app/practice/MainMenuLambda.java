/*
 * Builds menu-related content in three variants and returns e6.l_2.a from e. The seven-argument
 * constructor always makes variant 2. In that variant, extra holds an Integer and lastAction a
 * t6.l_2, and e builds a label plus a cached ActionTask for ReportUtils.DecoratedLabel. The
 * eight-argument constructor is used for variants 0 and 1, where extra and lastAction are both
 * t6.a_2 actions. Variant 0 passes p0.m_2.c a nested variant-1 instance built from the same
 * actions. Variant 1 lays out six EvaluationUtils.SessionTypeSection rows, one per AssessmentTab,
 * separated by p0.m_2.f calls.
 */
package app.practice;

import app.lesson.ActionTask;

public final class MainMenuLambda implements t6.q_2 {
    public final int variant;
    public final int count;
    public final Object extra;
    public final t6.a_2 primaryAction;
    public final t6.a_2 secondaryAction;
    public final t6.a_2 thirdAction;
    public final t6.a_2 fourthAction;
    public final e6.b_2 lastAction;

    /**
     * The variant is hard-coded to 2 regardless of arguments, so the casts in the default branch
     * of e match the stored types.
     */
    public MainMenuLambda(int i, Integer num, t6.a_2 callback, t6.a_2 callback2, t6.a_2 callback3, t6.a_2 callback4, t6.l_2 callback5) {
        this.variant = 2;
        this.count = i;
        this.extra = num;
        this.primaryAction = callback;
        this.secondaryAction = callback2;
        this.thirdAction = callback3;
        this.fourthAction = callback4;
        this.lastAction = callback5;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // In variants 0 and 1, extra and lastAction are read as the settings and about
                // actions.
                t6.a_2 settingsAction = (t6.a_2) this.extra;
                t6.a_2 aboutAction = (t6.a_2) this.lastAction;
                x.c_2 empty = (x.c_2) obj;
                s0.e0_2 changed = (s0.e0_2) obj2;
                int intValue = (Integer) obj3;
                empty.getClass();
                // The low bit and whether (bits & 17) != 16 are passed to V. When V returns false,
                // only Y() is called and no content is built.
                if (changed.V(intValue & 1, (intValue & 17) != 16)) {
                    // The content argument is a new variant-1 instance. This instance's extra and
                    // lastAction become its settingsAction and aboutAction, in the sixth and
                    // seventh constructor slots.
                    p0.m_2.c(v.w1_2.c(v.b_2.A(i1.l_2.b, 15, 0.0f, 2), 1.0f), b0.e_2.a(18),
                            p0.m_2.j(((p0.j0_2) changed.l(p0.k0_2.a)).p, changed, 0), p0.m_2.k(0, 62),
                            c1.n_2.d(-362240655, new MainMenuLambda(this.primaryAction, this.count, this.secondaryAction, this.thirdAction, this.fourthAction, settingsAction, aboutAction, 1), changed),
                            changed, 196614, 16);
                } else {
                    changed.Y();
                }
                return e6.l_2.a;
            }
            case 1: {
                t6.a_2 settingsAction = (t6.a_2) this.extra;
                t6.a_2 aboutAction = (t6.a_2) this.lastAction;
                v.x_2 wordInput = (v.x_2) obj;
                s0.e0_2 clickAction = (s0.e0_2) obj2;
                int gradientStart = (Integer) obj3;
                wordInput.getClass();
                // Same V/Y gate as variant 0, using the third argument's bits.
                if (clickAction.V(gradientStart & 1, (gradientStart & 17) != 16)) {
                    i1.l_2 colorEnd = i1.l_2.b;
                    i1.o_2 simpleRadio = v.w1_2.c(colorEnd, 1.0f);
                    i1.o_2 layoutUtils = v.b_2.A(simpleRadio, 0.0f, 4, 1);
                    v.w_2 defaultSpacing = v.u_2.a(v.h_2.c, i1.b_2.p, clickAction, 0);
                    int hashCodeSimpleNamedOf = Long.hashCode(clickAction.T);
                    c1.l_2 heightMatcher = clickAction.n();
                    i1.o_2 drawPoints = i1.a_2.c(layoutUtils, clickAction);
                    h2.g_2.b.getClass();
                    h2.e_2 applyLayout = h2.f_2.b;
                    // The h0() call here and the r(true) call after the last row enclose all six
                    // rows, so new rows belong between the two. S decides between m(applyLayout)
                    // and r0().
                    clickAction.h0();
                    if (clickAction.S) {
                        clickAction.m(applyLayout);
                    } else {
                        clickAction.r0();
                    }
                    s0.p_2.B(defaultSpacing, clickAction, h2.f_2.f);
                    s0.p_2.B(heightMatcher, clickAction, h2.f_2.e);
                    s0.p_2.B(hashCodeSimpleNamedOf, clickAction, h2.f_2.g);
                    s0.p_2.x(clickAction, h2.f_2.h);
                    s0.p_2.B(drawPoints, clickAction, h2.f_2.d);
                    EvaluationUtils.SessionTypeSection("\u6211\u7684\u8d1f\u8d23\u8001\u5e08", AssessmentTab.Teacher, this.primaryAction, clickAction, 54);
                    p0.m_2.f(v.b_2.A(colorEnd, 16, 0.0f, 2), 0.0f, 0L, clickAction, 6, 6);
                    // A positive count is capped at 99 and passed with two fixed strings to
                    // a2.a_2.i, so 150 shows as 99. Zero or a negative count uses the plain fixed
                    // label.
                    int i = this.count;
                    EvaluationUtils.SessionTypeSection(i > 0 ? a2.a_2.i(i > 99 ? 99 : i, "\u901a\u77e5\u4e2d\u5fc3 \u00b7 ", "\u6761\u672a\u8bfb") : "\u901a\u77e5\u4e2d\u5fc3", AssessmentTab.Notifications, this.secondaryAction, clickAction, 48);
                    p0.m_2.f(v.b_2.A(colorEnd, 16, 0.0f, 2), 0.0f, 0L, clickAction, 6, 6);
                    EvaluationUtils.SessionTypeSection("\u8d26\u53f7\u4e0e\u670d\u52a1", AssessmentTab.Account, this.thirdAction, clickAction, 54);
                    p0.m_2.f(v.b_2.A(colorEnd, 16, 0.0f, 2), 0.0f, 0L, clickAction, 6, 6);
                    EvaluationUtils.SessionTypeSection("\u4e2a\u6027\u5316", AssessmentTab.Personalization, this.fourthAction, clickAction, 54);
                    p0.m_2.f(v.b_2.A(colorEnd, 16, 0.0f, 2), 0.0f, 0L, clickAction, 6, 6);
                    // The settings and about rows use the actions taken from extra and lastAction,
                    // not the four named action fields.
                    EvaluationUtils.SessionTypeSection("\u8bbe\u7f6e", AssessmentTab.Settings, settingsAction, clickAction, 54);
                    p0.m_2.f(v.b_2.A(colorEnd, 16, 0.0f, 2), 0.0f, 0L, clickAction, 6, 6);
                    EvaluationUtils.SessionTypeSection("\u5173\u4e8e\u6ee1\u5206", AssessmentTab.About, aboutAction, clickAction, 54);
                    clickAction.r(true);
                } else {
                    clickAction.Y();
                }
                return e6.l_2.a;
            }
            default: {
                Number num = (Integer) this.extra;
                t6.l_2 callback = (t6.l_2) this.lastAction;
                x.c_2 empty2 = (x.c_2) obj;
                s0.e0_2 changed2 = (s0.e0_2) obj2;
                int intValue2 = (Integer) obj3;
                empty2.getClass();
                if (changed2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // With extra = 5, the label is AppUtils.prependNumber applied to a fixed text
                    // and 5. A null extra uses a different fixed text.
                    String str = num != null ? AppUtils.prependNumber("\u8bcd\u5f85\u590d\u4e60", num.intValue()) : "\u67e5\u770b\u672c\u673a\u590d\u4e60";
                    // The h results are combined with | rather than ||, so every action and the
                    // callback goes through h even after one returns true.
                    boolean anyChanged = changed2.h(this.primaryAction) | changed2.h(this.secondaryAction);
                    t6.a_2 hide = this.thirdAction;
                    boolean keepScreen = anyChanged | changed2.h(hide);
                    t6.a_2 close = this.fourthAction;
                    boolean menuExpanded = keepScreen | changed2.h(close) | changed2.h(callback);
                    Object contextMode = changed2.S();
                    // A new ActionTask over all five actions is built and stored with o0 when any
                    // h call returned true or S() returned s0.j_2.a. Otherwise the object S()
                    // returned is reused as the callback.
                    if (menuExpanded || contextMode == s0.j_2.a) {
                        ActionTask actionTask = new ActionTask(this.primaryAction, this.secondaryAction, hide, close, callback, 4);
                        changed2.o0(actionTask);
                        contextMode = actionTask;
                    }
                    t6.l_2 callback3 = (t6.l_2) contextMode;
                    ReportUtils.DecoratedLabel(this.count, str, callback3, null, changed2, 0);
                } else {
                    changed2.Y();
                }
                return e6.l_2.a;
            }
        }
    }

    /**
     * Used for variants 0 and 1. The variant is taken from the last argument.
     */
    public MainMenuLambda(t6.a_2 primaryAction, int count, t6.a_2 secondaryAction, t6.a_2 thirdAction, t6.a_2 fourthAction, t6.a_2 extra, t6.a_2 lastAction, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.count = count;
        this.secondaryAction = secondaryAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.extra = extra;
        this.lastAction = lastAction;
    }
}
