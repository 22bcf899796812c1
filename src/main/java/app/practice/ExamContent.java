/*
 * Builds one question header as a callable that takes a scope, a composer and a change mask and
 * returns e6.l_2.a. The constructor stores twelve values, and e reads them during a single call
 * without keeping anything else. e emits a row that holds a column of two text lines and then
 * CountdownText, followed by a CountdownBar. Only while expanded does it add a button, an optional
 * title line and an optional fixed notice. The four s0.u0_2 states and the timer go into a
 * ResultTask, which is cached on the composer and used as the button's action.
 */
package app.practice;

import app.learning2.AssessmentQuestion;

public final class ExamContent implements t6.q_2 {
    /**
     * The same instance feeds CountdownText, CountdownBar and, when expanded, both the h check and
     * the ResultTask, so a true h result for it forces a new task.
     */
    public final CountdownTimer subject;
    /**
     * Passed only to CountdownBar, together with the timer.
     */
    public final long itemId;
    public final boolean expanded;
    /**
     * The four states are read only inside the expanded branch, where each is passed to composer.h
     * and to ResultTask in this same order.
     */
    public final s0.u0_2 selectedOption;
    public final s0.u0_2 answerState;
    public final s0.u0_2 markState;
    public final s0.u0_2 noteState;
    /**
     * Goes straight to p0.m_2.h as the button's third argument; it does not feed the cached task.
     */
    public final boolean enabled;
    /**
     * May be null; null skips the line under the button, but that arm still makes its own e0 call,
     * which the r(false) after it balances.
     */
    public final String title;
    public final ActiveQuestion question;
    public final AssessmentQuestion progress;
    /**
     * Consumed only by ReviewScreenContent2(5, compact), the content given to the button.
     */
    public final boolean compact;

    public ExamContent(
            CountdownTimer countdownTimer,
            long questionKey,
            boolean solvedValue,
            s0.u0_2 state1,
            s0.u0_2 state2,
            s0.u0_2 state3,
            s0.u0_2 state4,
            boolean stateBool,
            String problem,
            ActiveQuestion request,
            AssessmentQuestion feedback,
            boolean partialAssessment) {
        super();
        this.subject = countdownTimer;
        this.itemId = questionKey;
        this.expanded = solvedValue;
        this.selectedOption = state1;
        this.answerState = state2;
        this.markState = state3;
        this.noteState = state4;
        this.enabled = stateBool;
        this.title = problem;
        this.question = request;
        this.progress = feedback;
        this.compact = partialAssessment;
    }

    @Override
    public final Object e(Object declarations, Object composerObj, Object changed) {
        x.c_2 scope = (x.c_2) declarations;
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int t = ((Integer) changed).intValue();
        scope.getClass();
        // Only bits 0 and 4 of the mask matter: t = 16 gives V(0, false), t = 17 gives V(1, true)
        // and t = 0 gives V(0, true); a false result runs only Y() and draws nothing.
        if (composer.V(t & 1, (t & 17) != 16)) {
            i1.f_2 centerVertically = i1.b_2.n;
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 0x30);
            // Long.hashCode XORs the high and low halves of T, so T = 5 gives 5; the int is
            // written to slot g below.
            int hash = Long.hashCode(composer.T);
            c1.l_2 locals = composer.n();
            i1.l_2 companion = i1.l_2.b;
            i1.o_2 composed = i1.a_2.c(companion, composer);
            h2.g_2.b.getClass();
            h2.e_2 factory = h2.f_2.b;
            // h0 is followed by m(factory) or r0() depending on the S flag, then five writes to
            // slots f, e, g, h and d; the column at 89 repeats this with the same factory and slot
            // constants in the same order.
            composer.h0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.r0();
            }
            h2.d_2 layoutSlot = h2.f_2.f;
            s0.p_2.B(rowPolicy, composer, layoutSlot);
            h2.d_2 layoutSlot2 = h2.f_2.e;
            s0.p_2.B(locals, composer, layoutSlot2);
            Integer hashValue = hash;
            h2.d_2 layoutSlot3 = h2.f_2.g;
            s0.p_2.B(hashValue, composer, layoutSlot3);
            h2.c_2 slotModifier = h2.f_2.h;
            s0.p_2.x(composer, slotModifier);
            h2.d_2 layoutSlot4 = h2.f_2.d;
            s0.p_2.B(composed, composer, layoutSlot4);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o_2 weightedModifier = v.b_2.A(new v.f1_2(1.0F, true), 14, 0.0F, 2);
            i1.e_2 startHorizontally = i1.b_2.q;
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, startHorizontally, composer, 0x30);
            int hash2 = Long.hashCode(composer.T);
            c1.l_2 locals2 = composer.n();
            // The column's modifier starts from v.f1_2(1.0F, true) and passes through i1.a_2.c
            // before it is written to slot d.
            i1.o_2 composed2 = i1.a_2.c(weightedModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, layoutSlot);
            s0.p_2.B(locals2, composer, layoutSlot2);
            LayoutHelpers.applyCompositeKeyHash(hash2, composer, layoutSlot3, composer, slotModifier);
            s0.p_2.B(composed2, composer, layoutSlot4);
            ActiveQuestion activeQuestion = this.question;
            // Reads activeQuestion.assessment.title, so question and its assessment must be
            // non-null here; this line passes d5.g_2.I(19) and w2.j_2.j, while the next passes
            // I(13).
            p0.r3_2.b(activeQuestion.assessment.title, null, 0L, d5.g_2.I(19), w2.j_2.j, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 1597440, 24576, 245678);
            AssessmentQuestion assessmentQuestion = this.progress;
            // a2.a_2.h builds the text from progress.position, progress.total and three literal
            // fragments, so progress must be non-null.
            p0.r3_2.b(a2.a_2.h(assessmentQuestion.position, assessmentQuestion.total, "\u7b2c ", " / ", " \u9898"),
                    null, 0L, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            // This r(true) balances the column's h0 and the one at 109 balances the row's, so
            // CountdownText is emitted between the two and CountdownBar after both.
            composer.r(true);
            CountdownTimer timer = subject;
            boolean expanded = this.expanded;
            LessonWidgets.CountdownText(timer, null, expanded, composer, 0, 0x2);
            composer.r(true);
            // The bar's modifier is v.w1_2.c(companion, 1.0F), then v.w1_2.e(..., 7), then v.b_2.C
            // with 2 and 13 as its fixed arguments.
            i1.o_2 paddingVertical = v.b_2.C(v.w1_2.e(v.w1_2.c(companion, 1.0F), 7), 0.0F, 2, 0.0F, 0.0F, 13);
            LessonWidgets.CountdownBar(timer, itemId, paddingVertical, composer, 0x180);
            // The confirm button and its notes are only shown while expanded
            if (expanded) {
                composer.e0(-1435452501);
                i1.o_2 fillModifier = v.w1_2.c(companion, 1.0F);
                s0.u0_2 selectedOption = this.selectedOption;
                boolean changedState1 = composer.h(selectedOption);
                s0.u0_2 answerState = this.answerState;
                // The checks are joined with | rather than ||, so every h and i call runs on each
                // pass in this fixed order, whatever the earlier results.
                boolean changedState2 = changedState1 | composer.h(answerState) | composer.i(expanded);
                s0.u0_2 markState = this.markState;
                boolean changedState3 = changedState2 | composer.h(markState) | composer.h(timer);
                s0.u0_2 noteState = this.noteState;
                boolean changedState4 = changedState3 | composer.h(noteState);
                Object rememberedValue = composer.S();
                // A new ResultTask is stored through o0 when any check returned true or S()
                // returned s0.j_2.a; otherwise the stored task is reused, so onClick keeps its
                // identity across passes.
                if (changedState4 || rememberedValue == s0.j_2.a) {
                    ResultTask task = new ResultTask(0, timer, selectedOption, answerState, markState, noteState,
                            expanded);
                    composer.o0(task);
                    rememberedValue = task;
                }
                t6.a_2 onClick = (t6.a_2) rememberedValue;
                // The button content is built through c1.n_2.d with the fixed integer -1800799313.
                c1.h_2 buttonContent = c1.n_2.d(-1800799313, new ReviewScreenContent2(5, compact), composer);
                p0.m_2.h(onClick, fillModifier, enabled, null, null, null, buttonContent, composer, 805306416, 0x1f8);
                String text2 = title;
                if (text2 == null) {
                    composer.e0(-1549084095);
                } else {
                    composer.e0(-1549084094);
                    // The colour is field w of the p0.j0_2 read through composer.l(p0.k0_2.a).
                    p0.r3_2.b(text2, null, ((p0.j0_2) composer.l(p0.k0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262138);
                }
                composer.r(false);
                // Only whether instructionNotice is null matters; its value is never drawn, only a
                // fixed literal.
                if (activeQuestion.instructionNotice == null) {
                    composer.e0(-1548979377);
                } else {
                    composer.e0(-1548979376);
                    p0.r3_2.b("\u5df2\u9605\u8bfb\u672c\u7ec4\u4f5c\u7b54\u89c4\u8303", null,
                            ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24582, 0, 262122);
                }
                composer.r(false);
            } else {
                // The collapsed arm still calls e0 with its own integer, so both arms are balanced
                // by the r(false) after the if.
                composer.e0(-1875838757);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        // Every path returns e6.l_2.a, which carries no data.
        return e6.l_2.a;
    }
}
