/*
 * Builds a section content area as a three-argument composable. It takes a modifier, a composer
 * and a change-flag word, and passes a cached ContentLayoutAction to
 * TextCodecUtils.renderFilterBar as its layout body. All 34 values captured by the constructor are
 * compared through the composer on each call. If any reports a change, or the slot read from
 * composer.S() equals s0.j_2.a, a new ContentLayoutAction is built from them and handed to
 * composer.o0; otherwise the one already in the slot is reused. Beyond this comparison and
 * forwarding, the class holds no logic of its own.
 */
package app.practice;

import app.codec.TextCodecUtils;
import app.learning2.AssessmentFeedback;
import app.learning2.AssessmentQuestion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionContent implements Function3 {
    /**
     * Each field is set once by the constructor and read only in invoke, where it is both compared
     * and forwarded unchanged to ContentLayoutAction.
     */
    public final ActiveQuestion question;
    public final AssessmentQuestion assessmentQuestion;
    public final CountdownTimer countdown;
    public final boolean showTimer;
    public final long deadlineMillis;
    public final s0.u0_2 attemptState;
    public final s0.u0_2 sessionState;
    public final s0.u0_2 submitState;
    public final s0.u0_2 feedbackState;
    public final boolean canRetry;
    public final boolean canSubmit;
    public final String instruction;
    public final boolean autoPlay;
    public final AssessmentPromptPresentation prompt;
    public final Function0 onAnswer;
    public final boolean showFeedback;
    public final String audioUrl;
    public final AssessmentSentenceSubmission sentence;
    public final boolean readOnly;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onStop;
    public final s0.b1_2 position;
    public final String sessionId;
    public final Function0 onNext;
    public final Function0 onPrev;
    public final boolean isFinal;
    public final s0.u0_2 selection;
    public final AssessmentFeedback feedback;
    public final Function1 onSubmit;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final s0.u0_2 errorState;
    public final Function0 onDismiss;

    /**
     * Parameters are grouped by type: the long, the Strings, the model objects, the holders, the
     * Function0 callbacks, the Function1 and then the booleans. Many of them share a type, so a
     * swapped argument at a call site compiles without error.
     */
    public SectionContent(
            long deadlineMillis,
            String instruction,
            String audioUrl,
            String sessionId,
            AssessmentPromptPresentation prompt,
            AssessmentSentenceSubmission sentence,
            ActiveQuestion question,
            CountdownTimer countdown,
            AssessmentFeedback feedback,
            AssessmentQuestion assessmentQuestion,
            s0.u0_2 attemptState,
            s0.u0_2 sessionState,
            s0.u0_2 submitState,
            s0.u0_2 feedbackState,
            s0.u0_2 selection,
            s0.u0_2 errorState,
            s0.b1_2 position,
            Function0 onAnswer,
            Function0 onPlay,
            Function0 onPause,
            Function0 onStop,
            Function0 onNext,
            Function0 onPrev,
            Function0 onRetry,
            Function0 onDismiss,
            Function1 onSubmit,
            boolean showTimer,
            boolean canRetry,
            boolean canSubmit,
            boolean autoPlay,
            boolean showFeedback,
            boolean readOnly,
            boolean isFinal,
            boolean isLoading
    ) {
        this.question = question;
        this.assessmentQuestion = assessmentQuestion;
        this.countdown = countdown;
        this.showTimer = showTimer;
        this.deadlineMillis = deadlineMillis;
        this.attemptState = attemptState;
        this.sessionState = sessionState;
        this.submitState = submitState;
        this.feedbackState = feedbackState;
        this.canRetry = canRetry;
        this.canSubmit = canSubmit;
        this.instruction = instruction;
        this.autoPlay = autoPlay;
        this.prompt = prompt;
        this.onAnswer = onAnswer;
        this.showFeedback = showFeedback;
        this.audioUrl = audioUrl;
        this.sentence = sentence;
        this.readOnly = readOnly;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.position = position;
        this.sessionId = sessionId;
        this.onNext = onNext;
        this.onPrev = onPrev;
        this.isFinal = isFinal;
        this.selection = selection;
        this.feedback = feedback;
        this.onSubmit = onSubmit;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.errorState = errorState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        v.l1_2 homeModifier = (v.l1_2) p1;
        s0.e0_2 composer = (s0.e0_2) p2;
        // p3 is read through Number.intValue, so any boxed numeric type is accepted.
        int changedFlags = ((Number) p3).intValue();
        // When the bits under mask 6 are both zero, composer.h(homeModifier) fills them in: 4 if
        // it returns true, 2 otherwise. Bits already set are kept as given.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.h(homeModifier) ? 4 : 2;
        }

        // For example, with p3 = 0 and composer.h returning true, the flags become 4, and 4 & 19 =
        // 4, which is not 18, so V gets (0, true). With p3 = 18, 18 & 6 = 2 leaves the flags
        // unchanged, and 18 & 19 = 18, so V gets (0, false) and composer.Y() runs instead of the
        // layout.
        if (composer.V(changedFlags & 1, (changedFlags & 19) != 18)) {
            i1.o_2 modifier = v.b_2.x(v.w1_2.c, homeModifier);
            v.n1_2 padding = new v.n1_2(20.0F, 16.0F, 20.0F, 16.0F);
            v.f_2 spacedBy = v.h_2.g(14);

            ActiveQuestion question = this.question;
            // composer.j is used for question, assessmentQuestion and feedback, composer.i for
            // every boolean, composer.g for the long deadline, and composer.h for every other
            // value. Each result is kept in its own variable before they are combined.
            boolean changedQuestion = composer.j(question);
            AssessmentQuestion assessmentQuestion = this.assessmentQuestion;
            boolean changedAssessment = composer.j(assessmentQuestion);
            CountdownTimer countdown = this.countdown;
            boolean changedCountdown = composer.h(countdown);
            boolean showTimer = this.showTimer;
            boolean changedShowTimer = composer.i(showTimer);
            long deadline = this.deadlineMillis;
            boolean changedDeadline = composer.g(deadline);
            s0.u0_2 attemptState = this.attemptState;
            boolean changedAttempt = composer.h(attemptState);
            s0.u0_2 sessionState = this.sessionState;
            boolean changedSession = composer.h(sessionState);
            s0.u0_2 submitState = this.submitState;
            boolean changedSubmit = composer.h(submitState);
            s0.u0_2 feedbackState = this.feedbackState;
            boolean changedFeedbackState = composer.h(feedbackState);
            boolean canRetry = this.canRetry;
            boolean changedCanRetry = composer.i(canRetry);
            boolean canSubmit = this.canSubmit;
            boolean changedCanSubmit = composer.i(canSubmit);
            String instruction = this.instruction;
            boolean changedInstruction = composer.h(instruction);
            boolean autoPlay = this.autoPlay;
            boolean changedAutoPlay = composer.i(autoPlay);
            AssessmentPromptPresentation prompt = this.prompt;
            boolean changedPrompt = composer.h(prompt);
            Function0 onAnswer = this.onAnswer;
            boolean changedAnswer = composer.h(onAnswer);
            boolean showFeedback = this.showFeedback;
            boolean changedShowFeedback = composer.i(showFeedback);
            String audioUrl = this.audioUrl;
            boolean changedAudioUrl = composer.h(audioUrl);
            AssessmentSentenceSubmission sentenceSubmission = this.sentence;
            boolean changedSentence = composer.h(sentenceSubmission);
            boolean readOnly = this.readOnly;
            boolean changedReadOnly = composer.i(readOnly);
            Function0 onPlay = this.onPlay;
            boolean changedOnPlay = composer.h(onPlay);
            Function0 onPause = this.onPause;
            boolean changedOnPause = composer.h(onPause);
            Function0 onStop = this.onStop;
            boolean changedOnStop = composer.h(onStop);
            s0.b1_2 position = this.position;
            boolean changedPosition = composer.h(position);
            String sessionId = this.sessionId;
            boolean changedSessionId = composer.h(sessionId);
            Function0 onNext = this.onNext;
            boolean changedOnNext = composer.h(onNext);
            Function0 onPrev = this.onPrev;
            boolean changedOnPrev = composer.h(onPrev);
            boolean isFinal = this.isFinal;
            boolean changedIsFinal = composer.i(isFinal);
            s0.u0_2 selection = this.selection;
            boolean changedSelection = composer.h(selection);
            AssessmentFeedback feedback = this.feedback;
            boolean changedFeedback = composer.j(feedback);
            Function1 onSubmit = this.onSubmit;
            boolean changedOnSubmit = composer.h(onSubmit);
            boolean isLoading = this.isLoading;
            boolean changedIsLoading = composer.i(isLoading);
            Function0 onRetry = this.onRetry;
            boolean changedOnRetry = composer.h(onRetry);
            s0.u0_2 errorState = this.errorState;
            boolean changedErrorState = composer.h(errorState);
            Function0 onDismiss = this.onDismiss;
            boolean changedOnDismiss = composer.h(onDismiss);

            // A true result from any one of the 34 comparisons forces a rebuild. A new field needs
            // both a comparison here and an argument to ContentLayoutAction; otherwise a change to
            // it alone would keep the old action in the slot.
            boolean changed = changedQuestion | changedAssessment | changedCountdown | changedShowTimer
                    | changedDeadline | changedAttempt | changedSession | changedSubmit | changedFeedbackState
                    | changedCanRetry | changedCanSubmit | changedInstruction | changedAutoPlay | changedPrompt
                    | changedAnswer | changedShowFeedback | changedAudioUrl | changedSentence | changedReadOnly
                    | changedOnPlay | changedOnPause | changedOnStop | changedPosition | changedSessionId
                    | changedOnNext | changedOnPrev | changedIsFinal | changedSelection | changedFeedback
                    | changedOnSubmit | changedIsLoading | changedOnRetry | changedErrorState | changedOnDismiss;

            Object slot = composer.S();
            if (changed || slot == s0.j_2.a) {
                // ContentLayoutAction takes its arguments in a different order from this
                // constructor: onPlay and onRetry come before onAnswer, and readOnly leads the
                // booleans. Edits must follow ContentLayoutAction's parameter list, not this
                // class's.
                slot = new ContentLayoutAction(
                        deadline, instruction, audioUrl, sessionId, prompt, sentenceSubmission, question,
                        countdown, feedback, assessmentQuestion, attemptState, sessionState, submitState,
                        feedbackState, selection, errorState, position, onPlay, onRetry, onAnswer, onPause,
                        onStop, onNext, onPrev, onDismiss, onSubmit, readOnly, showTimer, canRetry, canSubmit,
                        autoPlay, showFeedback, isFinal, isLoading
                );
                composer.o0(slot);
            }

            Function1 layoutAction = (Function1) slot;
            // layoutAction::invoke binds the cached Function1 as its receiver, so renderFilterBar
            // calls whichever ContentLayoutAction was just read from or placed in the slot.
            // spacedBy and padding are built fresh on every call.
            TextCodecUtils.renderFilterBar(
                    24960, 490, null, modifier, null, null, composer, layoutAction::invoke, spacedBy, padding, null, false
            );
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
