package p5;

import android.os.SystemClock;

import app.practice.CountdownTimer;
import app.practice.ElapsedTimer;

/**
 * The pause effect of a lesson question's countdown (c0.m_2 kind 16): the question stops being
 * active, and the countdown keeps the time that was left when the timer paused.
 */
public final class d1_2 implements c4.i_2 {
    public final c4.j_2 scope;
    public final CountdownTimer countdown;
    public final ElapsedTimer timer;
    public final s0.u0_2 active;

    public d1_2(c4.j_2 scope, CountdownTimer countdown, ElapsedTimer timer, s0.u0_2 active) {
        this.scope = scope;
        this.countdown = countdown;
        this.timer = timer;
        this.active = active;
    }

    @Override
    public final void a() {
        active.setValue(Boolean.FALSE);
        countdown.setMillisLeft(timer.pause(SystemClock.elapsedRealtime()));
    }
}
