package app.lesson;

import android.os.SystemClock;
import app.practice.CountdownTimer;
import app.practice.ElapsedTimer;

/**
 * The app's merged dispose action; case 5, the one its callers here use, ends the answer timer's
 * DisposableEffect (TimerStartAction): a started timer pauses and the countdown shows the time left.
 */
public final class TimerAction implements s0.x_2 {
    public final int id;
    public final CountdownTimer countdown;
    public final ElapsedTimer timer;

    public TimerAction(int id, CountdownTimer countdown, ElapsedTimer timer) {
        this.id = id;
        this.countdown = countdown;
        this.timer = timer;
    }

    @Override
    public void a() {
        if (this.timer.startedAt != null) {
            this.countdown.setMillisLeft(this.timer.pause(SystemClock.elapsedRealtime()));
        }
    }
}
