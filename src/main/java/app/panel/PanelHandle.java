package app.panel;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Disposes a playback that PlaybackGate started: the cancel flag is set at once, so a setup still
 * queued ends as Cancelled, and the stop task the player task published in its reference runs on
 * the worker, after that setup.
 */
public final class PanelHandle implements s0.x_2 {
    public final int kind;
    public final AtomicBoolean cancelled;
    public final Handler worker;
    public final u6.u_2 stopTask;

    public PanelHandle(AtomicBoolean cancelled, Handler worker, u6.u_2 stopTask, int kind) {
        this.kind = kind;
        this.cancelled = cancelled;
        this.worker = worker;
        this.stopTask = stopTask;
    }

    @Override
    public final void a() {
        this.cancelled.set(true);
        this.worker.post(() -> {
            t6.a_2 task = (t6.a_2) this.stopTask.d;
            if (task != null) {
                task.a();
            }
        });
    }
}
