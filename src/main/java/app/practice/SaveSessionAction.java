/*
 * Runs one of three actions from a(), chosen by variant. The seven-argument constructor fixes
 * variant 2. It stores an AudioEngine, a CapturedAccess, a flag, a recording, a file and two
 * strings, and a() enqueues a ResultTask built from them on that engine. The eight-argument
 * constructor serves variants 0 and 1. It stores a callback, the enabled flag, a CountdownTimer
 * and four state objects. Both variants run only when AssessmentHelper.canSubmitAnswer accepts the
 * flag, the timer and the first three states. The type of the fourth field differs: s0.b1_2 in
 * variant 0 and s0.u0_2 in variant 1.
 */
package app.practice;

import java.io.File;

public final class SaveSessionAction implements t6.a_2 {
    public final int variant;
    public final Object receiver;
    public final Object context;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SaveSessionAction(AudioEngine audioEngine, CapturedAccess capturedAccess, boolean z, CompletedAssessmentRecording completedAssessmentRecording, File file, String text, String detail) {
        this.variant = 2;
        this.receiver = audioEngine;
        this.context = capturedAccess;
        this.enabled = z;
        this.first = completedAssessmentRecording;
        this.second = file;
        this.third = text;
        this.fourth = detail;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                t6.a_2 onConfirm = (t6.a_2) this.receiver;
                CountdownTimer character = (CountdownTimer) this.context;
                s0.u0_2 done = (s0.u0_2) this.first;
                s0.u0_2 attempts = (s0.u0_2) this.second;
                s0.u0_2 rounds = (s0.u0_2) this.third;
                s0.b1_2 hintCount = (s0.b1_2) this.fourth;
                // Variant 0 calls onConfirm first and then raises hintCount by one. For example, 2
                // becomes 3 after an accepted check. A rejected check leaves hintCount at 2 and
                // skips onConfirm.
                if (AssessmentHelper.canSubmitAnswer(this.enabled, character, done, attempts, rounds)) {
                    onConfirm.a();
                    hintCount.h(hintCount.g() + 1L);
                }
                return e6.l_2.a;
            }
            case 1: {
                t6.a_2 onSubmit = (t6.a_2) this.receiver;
                CountdownTimer character1 = (CountdownTimer) this.context;
                s0.u0_2 isDone = (s0.u0_2) this.first;
                s0.u0_2 correctAttempts = (s0.u0_2) this.second;
                s0.u0_2 correctRounds = (s0.u0_2) this.third;
                s0.u0_2 qaSpoken = (s0.u0_2) this.fourth;
                // Variant 1 resets qaSpoken to false before calling onSubmit, so the callback
                // already sees the cleared value.
                if (AssessmentHelper.canSubmitAnswer(this.enabled, character1, isDone, correctAttempts, correctRounds)) {
                    qaSpoken.setValue(Boolean.FALSE);
                    onSubmit.a();
                }
                return e6.l_2.a;
            }
            default: {
                AudioEngine audioEngine = (AudioEngine) this.receiver;
                CapturedAccess capturedAccess = (CapturedAccess) this.context;
                CompletedAssessmentRecording completedAssessmentRecording = (CompletedAssessmentRecording) this.first;
                File file = (File) this.second;
                String text = (String) this.third;
                String detail = (String) this.fourth;
                // The ResultTask gets the enabled flag last and type 2 first. Enqueuing is keyed
                // on capturedAccess.
                audioEngine.enqueue(capturedAccess, new ResultTask(2, completedAssessmentRecording, file, audioEngine, text, detail, this.enabled));
                return e6.l_2.a;
            }
        }
    }

    /**
     * The boolean argument becomes enabled and the timer becomes context. Callers must pass an
     * s0.b1_2 as the last state when variant is 0.
     */
    public SaveSessionAction(t6.a_2 callback, boolean pagerState, CountdownTimer animatedProgress, s0.u0_2 mutableState, s0.u0_2 mutableState2, s0.u0_2 mutableState3, s0.u0_2 mutableState4, int variant) {
        this.variant = variant;
        this.receiver = callback;
        this.enabled = pagerState;
        this.context = animatedProgress;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }
}
