package app.practice;

import android.os.SystemClock;

/**
 * QuestionScreen's DisposableEffect on (timer, may-run): while the countdown may run, the answer
 * timer is started; when that ends the timer pauses and the countdown shows the time left.
 */
public final class LessonCountdownStartEffect implements t6.l_2 {
    public final boolean start;
    public final ElapsedTimer elapsed;
    public final CountdownTimer countdown;

    public LessonCountdownStartEffect(boolean start, ElapsedTimer elapsed, CountdownTimer countdown) {
        this.start = start;
        this.elapsed = elapsed;
        this.countdown = countdown;
    }

    @Override
    public final Object g(Object value) {
        if (this.start && this.elapsed.startedAt == null) {
            this.elapsed.startedAt = SystemClock.elapsedRealtime();
        }
        ElapsedTimer timer = this.elapsed;
        CountdownTimer shown = this.countdown;
        boolean started = this.start;
        return (s0.x_2) () -> {
            if (started && timer.startedAt != null) {
                shown.setElapsed(timer.pause(SystemClock.elapsedRealtime()));
            }
        };
    }
}
