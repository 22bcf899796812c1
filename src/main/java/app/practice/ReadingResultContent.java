/*
 * Renders a saved reading answer in two nested stages chosen by kind. Kind 0 calls p0.m_2.c with a
 * shape of 20, colours, and a PaintActions(19) object kept across calls. Its content is a copy of
 * this object with kind 1, so every captured state and callback reaches the inner stage unchanged.
 * Any other kind builds a node holding two fixed texts and a button. The button's click runs an
 * ActionRunner over onSubmit, showScore, repository and the three states. When composer.V returns
 * false, either stage calls composer.Y and draws nothing.
 */
package app.practice;

import app.learning2.AssessmentQuestion;

public final class ReadingResultContent implements t6.q_2 {
    public final int kind;

    public final s0.u0_2 answerState;

    public final s0.u0_2 scoreState;

    public final boolean showScore;

    public final s0.u0_2 pageState;

    /**
     * Handed only to ActionRunner and to the change check; it is never read directly here.
     */
    public final CountdownTimer repository;

    public final t6.a_2 onSubmit;

    /**
     * Goes straight to the button call and is not part of the change check, so a new value needs
     * no rebuilt action.
     */
    public final boolean enabled;

    /**
     * Used only as the PracticeAction argument that builds the button's content.
     */
    public final AssessmentQuestion theme;

    public ReadingResultContent(s0.u0_2 answerState, s0.u0_2 scoreState, boolean showScore, s0.u0_2 pageState, CountdownTimer repository, t6.a_2 onSubmit, boolean enabled, AssessmentQuestion theme, int kind) {
        this.kind = kind;
        this.answerState = answerState;
        this.scoreState = scoreState;
        this.showScore = showScore;
        this.pageState = pageState;
        this.repository = repository;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.theme = theme;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                x.c_2 scope = (x.c_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                scope.getClass();
                // V receives the lowest flag bit and whether bits 0x11 differ from 16; for
                // example, flags 16 give false there, and flags 17 give true.
                if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                    b0.d_2 shape = b0.e_2.a(20);
                    p0.x_2 colors = p0.m_2.j(((p0.j0_2) composer.l(p0.k0_2.a)).c, composer, 0);
                    // A PaintActions(19) is created and passed to o0 only when S() returns
                    // s0.j_2.a; otherwise the object S() returned is reused.
                    Object remembered = composer.S();
                    if (remembered == s0.j_2.a) {
                        remembered = new PaintActions(19);
                        composer.o0(remembered);
                    }
                    t6.l_2 semantics = (t6.l_2) remembered;
                    // The inner content is a new ReadingResultContent with kind 1 carrying the
                    // same fields, so the default branch below gets every value this stage was
                    // built with.
                    p0.m_2.c(p2.p_2.b(i1.l_2.b, false, semantics), shape, colors, null,
                            c1.n_2.d(-866654502, new ReadingResultContent(answerState, scoreState, this.showScore, this.pageState, this.repository, onSubmit, this.enabled, theme, 1), composer),
                            composer, 196608, 24);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                v.x_2 columnScope = (v.x_2) scopeArg;
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                columnScope.getClass();
                if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                    i1.l_2 companion = i1.l_2.b;
                    i1.o_2 columnModifier = v.b_2.y(v.w1_2.c(companion, 1.0F), 18);
                    v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
                    // keyHash, localMap and materialized are gathered before h0(), then set on the
                    // node in a fixed order: policy, local map, key hash, the x call with
                    // h2.f_2.h, and modifier.
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 localMap = composer.n();
                    i1.o_2 materialized = i1.a_2.c(columnModifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 nodeConstructor = h2.f_2.b;
                    composer.h0();
                    // composer.S chooses between passing nodeConstructor to m and calling r0; both
                    // paths then apply the same five values.
                    if (composer.S) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(columnPolicy, composer, h2.f_2.f);
                    s0.p_2.B(localMap, composer, h2.f_2.e);
                    s0.p_2.B(keyHash, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(materialized, composer, h2.f_2.d);
                    p0.r3_2.b("朗读答案已保存", null, 0L, d5.g_2.I(20), w2.j_2.j, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    p0.r3_2.b("交卷后查看朗读评分及状态；以实际返回结果为准。",
                            v.b_2.C(companion, 0.0F, 8, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    i1.o_2 buttonModifier = v.w1_2.f(v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13), 48, 0.0F, 2);
                    // The submit action is rebuilt whenever any captured value changes.
                    boolean changed = composer.h(answerState) | composer.h(scoreState) | composer.i(this.showScore)
                            | composer.h(this.pageState) | composer.h(this.repository) | composer.h(onSubmit);
                    // enabled and theme are left out of changed: enabled reaches the button
                    // directly, and theme feeds only the button content.
                    Object remembered = composer.S();
                    if (changed || remembered == s0.j_2.a) {
                        // The argument order here puts onSubmit first and the three states last,
                        // which differs from this class's field order; keep it when adding
                        // arguments.
                        ActionRunner submitAction = new ActionRunner(onSubmit, this.showScore, this.repository, answerState, scoreState, this.pageState, 0);
                        composer.o0(submitAction);
                        remembered = submitAction;
                    }
                    t6.a_2 onClick = (t6.a_2) remembered;
                    c1.h_2 buttonContent = c1.n_2.d(1131163828, new PracticeAction(theme, 0), composer);
                    p0.m_2.b(onClick, buttonModifier, this.enabled, null, null, null, null, null, buttonContent, composer, 805306416, 504);
                    // Matches the h0() above, after the node's children; keep the two paired when
                    // adding content.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
