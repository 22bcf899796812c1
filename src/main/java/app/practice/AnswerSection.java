package app.practice;

/**
 * Answer-step column content. It holds an optional skip button, a replay button on every step but
 * the last, a continue button, and a finish button only on the last step.
 */
public final class AnswerSection implements t6.q_2 {
    public final Instruction instruction;
    public final boolean isSubmitting;
    public final boolean isBusy;
    public final s0.u0_2 hasSkipped;
    public final t6.a_2 stopPlayback;
    public final s0.u0_2 playbackState;
    public final t6.l_2 onAnswer;
    public final boolean isLastStep;
    public final s0.b1_2 replayRequest;
    public final s0.u0_2 finishState;

    public AnswerSection(Instruction instruction, boolean isSubmitting, boolean isBusy, s0.u0_2 hasSkipped, t6.a_2 stopPlayback, s0.u0_2 playbackState, t6.l_2 onAnswer, boolean isLastStep, s0.b1_2 replayRequest, s0.u0_2 finishState) {
        this.instruction = instruction;
        this.isSubmitting = isSubmitting;
        this.isBusy = isBusy;
        this.hasSkipped = hasSkipped;
        this.stopPlayback = stopPlayback;
        this.playbackState = playbackState;
        this.onAnswer = onAnswer;
        this.isLastStep = isLastStep;
        this.replayRequest = replayRequest;
        this.finishState = finishState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        v.x_2 columnScope = (v.x_2) obj;
        s0.e0_2 composer = (s0.e0_2) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            Instruction instruction = this.instruction;
            boolean skippable = instruction.canSkipNarration;
            PlaybackState2 completed = PlaybackState2.Completed;
            i1.l_2 baseModifier = i1.l_2.b;
            boolean submitting = isSubmitting;
            boolean busy = isBusy;
            t6.a_2 stopPlayback = this.stopPlayback;
            s0.u0_2 playbackState = this.playbackState;
            t6.l_2 onAnswer = this.onAnswer;
            s0.c_2 empty = s0.j_2.a;
            // Skip button, only while a skippable audio has not finished playing
            if (skippable && instruction.question.audio != null && (PlaybackState2) playbackState.getValue() != completed) {
                composer.e0(-240745671);
                s0.u0_2 hasSkipped = this.hasSkipped;
                // Skip is disabled while submitting or busy, and once hasSkipped is true. After
                // one skip the button stays off until that flag is cleared elsewhere.
                boolean skipEnabled = !submitting && !busy && !(Boolean) hasSkipped.getValue();
                i1.o_2 skipModifier = v.w1_2.f(v.w1_2.c(baseModifier, 1.0F), 48, 0.0F, 2);
                // The cached skip action is rebuilt when any value it captures has changed, or
                // when nothing is cached yet. A captured input left out of this check would keep a
                // stale callback.
                boolean skipChanged = composer.i(submitting) | composer.h(hasSkipped) | composer.h(stopPlayback) | composer.h(playbackState) | composer.h(onAnswer);
                Object skipAction = composer.S();
                if (skipChanged || skipAction == empty) {
                    skipAction = new SkipPreviouslyHeardAction(submitting, stopPlayback, onAnswer, hasSkipped, playbackState);
                    composer.o0(skipAction);
                }
                p0.m_2.g((t6.a_2) skipAction, skipModifier, skipEnabled, null, null, null, null, ReportUtils.skipButtonContent, composer, 805306416, 504);
            } else {
                composer.e0(-559522918);
            }
            composer.r(false);
            boolean isLastStep = this.isLastStep;
            if (!isLastStep) {
                composer.e0(-240247873);
                // Replay is blocked while audio is Playing, as well as while submitting or busy.
                boolean replayEnabled = !submitting && !busy && (PlaybackState2) playbackState.getValue() != PlaybackState2.Playing;
                i1.o_2 replayModifier = v.w1_2.f(v.w1_2.c(baseModifier, 1.0F), 48, 0.0F, 2);
                s0.b1_2 replayRequest = this.replayRequest;
                // Only playbackState and replayRequest are captured by the replay action, so only
                // they are checked here.
                boolean replayChanged = composer.h(playbackState) | composer.h(replayRequest);
                Object replayAction = composer.S();
                if (replayChanged || replayAction == empty) {
                    replayAction = new DispatchTask2(playbackState, replayRequest);
                    composer.o0(replayAction);
                }
                p0.m_2.g((t6.a_2) replayAction, replayModifier, replayEnabled, null, null, null, null, ReportUtils.replayButtonContent, composer, 805306416, 504);
            } else {
                composer.e0(-559522918);
            }
            composer.r(false);
            // Continue unlocks only once playback is Completed, Failed or Skipped. Preparing,
            // Playing and Paused keep it disabled, so a failed playback still lets the user move
            // on.
            boolean continueEnabled = !submitting && !busy
                    && f6.l_2.r0(new PlaybackState2[]{completed, PlaybackState2.Failed, PlaybackState2.Skipped}).contains((PlaybackState2) playbackState.getValue());
            i1.o_2 continueModifier = v.w1_2.f(v.w1_2.c(baseModifier, 1.0F), 56, 0.0F, 2);
            b0.d_2 shape = b0.e_2.a(14);
            v.n1_2 contentPadding = p0.o_2.a;
            p0.n_2 colors = p0.o_2.a(p1.y_2.d(4288624950L), 0L, 0L, 0L, composer, 14);
            // These are the same three values the continue action captures. Keep this check in
            // step with its constructor arguments.
            boolean continueChanged = composer.h(stopPlayback) | composer.h(onAnswer) | composer.h(playbackState);
            Object continueAction = composer.S();
            if (continueChanged || continueAction == empty) {
                continueAction = new c1.b_2(stopPlayback, onAnswer, playbackState, 14);
                composer.o0(continueAction);
            }
            p0.m_2.b((t6.a_2) continueAction, continueModifier, continueEnabled, shape, colors, null, null, null, c1.n_2.d(1682583800, new SettingsDialogContent(playbackState, 9), composer), composer,
                    805306416, 480);
            // The finish button replaces the replay button on the last step.
            if (isLastStep) {
                composer.e0(-1670276298);
                s0.u0_2 finishState = this.finishState;
                boolean finishChanged = composer.h(stopPlayback) | composer.h(finishState);
                Object finishAction = composer.S();
                if (finishChanged || finishAction == empty) {
                    finishAction = new ResetStateAction(stopPlayback, finishState, 8);
                    composer.o0(finishAction);
                }
                // Finish is gated only by submitting and busy, not by playback state.
                p0.m_2.h((t6.a_2) finishAction, null, !submitting && !busy, null, null, null, ReportUtils.finishButtonContent, composer, 805306368, 506);
            } else {
                composer.e0(-559522918);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
