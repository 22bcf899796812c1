/*
 * Builds a padded column with a fixed text and a quiz button, and remembers the button's click
 * action across calls. The action is a SubmitRecordingAction that captures the timer, chapter,
 * submit callback, options, question, lifecycle owner and every state holder. It is rebuilt only
 * when one of those values is reported as changed or the remembered value equals s0.j_2.a. The
 * button is enabled only when a chain of conditions on the flags, feedback, state holders and
 * timer all hold.
 */
package app.practice;

import app.learning2.LearningAnswerFeedback;

public final class QuizBody implements t6.p_2 {
    public final s0.u0_2 $progressState;
    public final s0.u0_2 $hintState;
    public final s0.u0_2 $isRevealed;
    public final androidx.lifecycle.w_2 $lifecycleOwner;
    public final String $question;
    public final s0.u0_2 $isLoading;
    public final CountdownTimer $viewModel;
    public final s0.u0_2 $answerState;
    public final t6.a_2 $onSubmit;
    public final ElapsedTimer $chapter;
    public final boolean $readOnly;
    public final LearningAnswerFeedback $feedback;
    public final t6.p_2 $options;
    public final s0.u0_2 $titleState;
    public final s0.u0_2 $scoreState;
    public final boolean $enabled;
    public final boolean $showHints;
    public final s0.u0_2 $errorState;

    /**
     * Stores all eighteen captured values as given, with no null checks.
     */
    public QuizBody(s0.u0_2 titleState, String question, ElapsedTimer chapter, s0.u0_2 answerState, s0.u0_2 isRevealed, androidx.lifecycle.w_2 lifecycleOwner, s0.u0_2 isLoading, s0.u0_2 scoreState, s0.u0_2 hintState, s0.u0_2 progressState, CountdownTimer viewModel, t6.a_2 onSubmit, t6.p_2 options, boolean enabled, LearningAnswerFeedback feedback, boolean readOnly, boolean showHints, s0.u0_2 errorState) {
        this.$titleState = titleState;
        this.$question = question;
        this.$chapter = chapter;
        this.$answerState = answerState;
        this.$isRevealed = isRevealed;
        this.$lifecycleOwner = lifecycleOwner;
        this.$isLoading = isLoading;
        this.$scoreState = scoreState;
        this.$hintState = hintState;
        this.$progressState = progressState;
        this.$viewModel = viewModel;
        this.$onSubmit = onSubmit;
        this.$options = options;
        this.$enabled = enabled;
        this.$feedback = feedback;
        this.$readOnly = readOnly;
        this.$showHints = showHints;
        this.$errorState = errorState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        // The changed value is tested with its low bit and with mask 3 against 2. When that test
        // fails the column is not built and composer.Y is called instead.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 paddedModifier = v.b_2.y(modifier, 16);
            i1.e_2 alignment = i1.b_2.q;
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, alignment, composer, 48);
            int compoundKey = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materializedModifier = i1.a_2.c(paddedModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            // nodeFactory is used when composer.S is set, otherwise composer.r0 is called. The
            // five s0.p_2 calls then apply the column policy, local map, compound key and
            // modifier, and composer.r(true) at the end pairs with this h0.
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(compoundKey, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(materializedModifier, composer, h2.f_2.d);
            p0.r3_2.b("\u672c\u9898\u9009\u9879\u6682\u672a\u8f7d\u5165", null, ((p0.j0_2) composer.l(p0.k0_2.a)).z, 0L,
                    w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
            // Each flag accumulates whether any captured value changed since the last composition.
            s0.u0_2 titleState = this.$titleState;
            // composer.h checks the state holders, strings and callbacks, while composer.j checks
            // the chapter and the lifecycle owner.
            boolean dirtyTitle = composer.h(titleState);
            String question = this.$question;
            boolean dirtyQuestion = dirtyTitle | composer.h(question);
            ElapsedTimer chapter = this.$chapter;
            boolean dirtyChapter = dirtyQuestion | composer.j(chapter);
            s0.u0_2 answerState = this.$answerState;
            boolean dirtyAnswer = dirtyChapter | composer.h(answerState);
            s0.u0_2 isRevealed = this.$isRevealed;
            boolean dirtyRevealed = dirtyAnswer | composer.h(isRevealed);
            androidx.lifecycle.w_2 lifecycleOwner = this.$lifecycleOwner;
            boolean dirtyOwner = dirtyRevealed | composer.j(lifecycleOwner);
            s0.u0_2 isLoading = this.$isLoading;
            boolean dirtyLoading = dirtyOwner | composer.h(isLoading);
            s0.u0_2 scoreState = this.$scoreState;
            boolean dirtyScore = dirtyLoading | composer.h(scoreState);
            s0.u0_2 hintState = this.$hintState;
            boolean dirtyHint = dirtyScore | composer.h(hintState);
            s0.u0_2 progressState = this.$progressState;
            boolean dirtyProgress = dirtyHint | composer.h(progressState);
            CountdownTimer viewModel = this.$viewModel;
            boolean dirtyViewModel = dirtyProgress | composer.h(viewModel);
            t6.a_2 onSubmit = this.$onSubmit;
            boolean dirtySubmit = dirtyViewModel | composer.h(onSubmit);
            t6.p_2 options = this.$options;
            // The error state is folded into the last flag, so a change to it alone also forces a
            // new action.
            boolean dirtyOptions = dirtySubmit | composer.h(options) | composer.h(this.$errorState);
            Object submitAction = composer.S();
            CountdownTimer timer;
            // The remembered value is reused only when no flag is set and it differs from
            // s0.j_2.a. Otherwise a new action is built and handed to composer.o0.
            if (!dirtyOptions && submitAction != s0.j_2.a) {
                timer = viewModel;
            } else {
                // timer is also assigned inside this expression, so both branches leave it
                // pointing at viewModel for the enable check below.
                submitAction = new SubmitRecordingAction(timer = viewModel, chapter, onSubmit, options, question, lifecycleOwner, this.$errorState, titleState, answerState, isRevealed, isLoading, scoreState, hintState, progressState);
                composer.o0(submitAction);
            }
            // Enabled requires enabled true, isRevealed true, no feedback, isLoading false,
            // readOnly false, showHints true and the timer not running. For example, a non-null
            // feedback alone keeps the button disabled.
            p0.m_2.g((t6.a_2) submitAction, v.b_2.C(modifier, 0.0F, 10, 0.0F, 0.0F, 13),
                    this.$enabled && (Boolean) isRevealed.getValue() && this.$feedback == null && !(Boolean) isLoading.getValue() && !this.$readOnly && this.$showHints && !timer.isRunning(),
                    null, null, null, null, QuizSingletons.buttonLabel, composer, 805306416, 504);
            composer.r(true);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
