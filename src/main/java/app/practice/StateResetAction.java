/*
 * Callback whose a() clears a busy flag and resets related state. The constructor used fixes one
 * of three modes. Mode 0 pauses a playing status, mode 1 saves the countdown's remaining time, and
 * mode 2 clears a held value and resets a recording controller.
 */
package app.practice;

import android.os.SystemClock;

public final class StateResetAction implements c4.i_2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final s0.u0_2 isBusy;

    public StateResetAction(c4.j_2 scope, CountdownTimer primary, ElapsedTimer secondary, s0.u0_2 isBusy) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.isBusy = isBusy;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                this.isBusy.setValue(Boolean.FALSE);
                // The status becomes paused only if primary reads playing; any other status is
                // left unchanged.
                if (u6.j_2.a((String) ((s0.u0_2) this.primary).getValue(), "playing")) {
                    ((s0.u0_2) this.secondary).setValue("paused");
                    break;
                }
                break;
            // The time left is measured when this action runs and recorded before isBusy clears.
            case 1:
                ((CountdownTimer) this.primary).setMillisLeft(((ElapsedTimer) this.secondary).remainingMillis(SystemClock.elapsedRealtime()));
                this.isBusy.setValue(Boolean.FALSE);
                break;
            default:
                // isBusy is cleared before resetSession, so the controller reset already sees busy
                // as false.
                this.isBusy.setValue(Boolean.FALSE);
                ((s0.u0_2) this.primary).setValue(null);
                ((RecordingController) this.secondary).resetSession();
                break;
        }
    }

    /**
     * The parameter order differs from the stored roles: the last argument becomes primary and the
     * second becomes secondary.
     */
    public StateResetAction(c4.j_2 scope, RecordingController secondary, s0.u0_2 isBusy, s0.u0_2 primary) {
        this.mode = 2;
        this.secondary = secondary;
        this.isBusy = isBusy;
        this.primary = primary;
    }

    public StateResetAction(c4.j_2 scope, s0.u0_2 isBusy, s0.u0_2 primary, s0.u0_2 secondary) {
        this.mode = 0;
        this.isBusy = isBusy;
        this.primary = primary;
        this.secondary = secondary;
    }
}
