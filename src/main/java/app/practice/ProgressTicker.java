/*
 * Stops an interaction timer and reports the elapsed time together with answer state, in one of
 * two modes fixed by the constructor. Both modes pause the EffectiveInteractionTimer held in timer
 * at the current elapsedRealtime clock, store the paused timer back, and copy its elapsedMillis
 * into elapsed through elapsed.h. They then call an AssessmentHelper report with the shared
 * holders. Mode 0 sends an attempt event keyed by a string id, and mode 1 reports vocabulary size
 * with an extra correct holder.
 */
package app.practice;

import android.os.SystemClock;
import app.panel.PanelAction;
import app.panel.PanelScope;

public final class ProgressTicker implements PanelAction {
    public final int mode;
    public final s0.u0_2 timer;
    public final s0.b1_2 elapsed;
    public final DailyEntry entry;
    /**
     * Holds the attempt id String in mode 0 and the correct holder in mode 1, and run casts it
     * according to mode.
     */
    public final Object payload;
    public final s0.u0_2 attempts;
    public final s0.u0_2 answer;
    public final s0.b1_2 retryCount;
    public final s0.u0_2 recording;
    public final s0.u0_2 counter;

    public ProgressTicker(PanelScope scope, s0.u0_2 settings, s0.b1_2 last, DailyEntry selection, String attemptId, s0.u0_2 attempts, s0.u0_2 answer, s0.a1_2 counter, s0.u0_2 recording, s0.b1_2 retryCount) {
        this.mode = 0;
        this.timer = settings;
        this.elapsed = last;
        this.entry = selection;
        this.payload = attemptId;
        this.attempts = attempts;
        this.answer = answer;
        // counter arrives here as s0.a1_2, and mode 0 casts it back to that type before calling
        // reportAttemptEvent.
        this.counter = counter;
        this.recording = recording;
        this.retryCount = retryCount;
    }

    public ProgressTicker(PanelScope scope, s0.u0_2 settings, s0.b1_2 last, DailyEntry selection, s0.u0_2 attempts, s0.u0_2 answer, s0.u0_2 recording, s0.u0_2 correct, s0.u0_2 counter, s0.b1_2 retryCount) {
        this.mode = 1;
        this.timer = settings;
        this.elapsed = last;
        this.entry = selection;
        this.payload = correct;
        this.attempts = attempts;
        this.answer = answer;
        this.recording = recording;
        this.counter = counter;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                s0.u0_2 timerState = this.timer;
                EffectiveInteractionTimer current = (EffectiveInteractionTimer) timerState.getValue();
                // SystemClock.elapsedRealtime counts milliseconds since boot, including sleep, so
                // changes to the wall clock do not shift the pause point. The paused timer is
                // stored before elapsedMillis is read, so the report sees the paused total.
                timerState.setValue(current.pause(SystemClock.elapsedRealtime()));
                long elapsed = ((EffectiveInteractionTimer) timerState.getValue()).elapsedMillis;
                this.elapsed.h(elapsed);
                AssessmentHelper.reportAttemptEvent(
                        this.entry,
                        (String) this.payload,
                        this.attempts,
                        this.answer,
                        (s0.a1_2) this.counter,
                        this.recording,
                        this.elapsed,
                        this.retryCount
                );
                return;
            }
            default: {
                s0.u0_2 timerState = this.timer;
                EffectiveInteractionTimer current = (EffectiveInteractionTimer) timerState.getValue();
                timerState.setValue(current.pause(SystemClock.elapsedRealtime()));
                long elapsed = ((EffectiveInteractionTimer) timerState.getValue()).elapsedMillis;
                this.elapsed.h(elapsed);
                // The argument order differs from mode 0: the correct holder comes before elapsed,
                // and counter comes after it, so check the parameter list when editing either
                // call.
                AssessmentHelper.reportVocabularySize(
                        this.entry,
                        this.attempts,
                        this.answer,
                        this.recording,
                        (s0.u0_2) this.payload,
                        this.elapsed,
                        this.counter,
                        this.retryCount
                );
                return;
            }
        }
    }
}
