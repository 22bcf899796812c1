package f1;

import app.update.ApkUpdateViewModel;

/**
 * The update dialog's install button (kind 1): marks the install busy, clears the last message, and
 * starts the install coroutine, which hands the install intent to the launcher.
 */
public final class a_2 implements t6.a_2 {
    public final e7.y_2 scope;
    public final s0.u0_2 busy;
    public final s0.u0_2 message;
    public final c.q_2 launcher;
    public final ApkUpdateViewModel viewModel;
    public final s0.u0_2 canInstall;
    public final int kind;

    public a_2(e7.y_2 scope, s0.u0_2 busy, s0.u0_2 message, c.q_2 launcher, ApkUpdateViewModel viewModel, s0.u0_2 canInstall, int kind) {
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.canInstall = canInstall;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.busy.setValue(Boolean.TRUE);
        this.message.setValue(null);
        e7.b0_2.u(this.scope, null, null, new androidx.lifecycle.g0_2(this.launcher, this.viewModel, this.message, this.canInstall, this.busy, null, 14), 3);
        return e6.l_2.a;
    }
}
