package c0;

import app.practice.DispatchAction;
import app.update.ApkUpdateViewModel;

/**
 * The update dialog's dismiss button (kind 6): closes the dialog, and is off while a check or
 * download is in flight.
 */
public final class f0_2 implements t6.p_2 {
    public final ApkUpdateViewModel viewModel;
    public final boolean inFlight;
    public final int kind;

    public f0_2(ApkUpdateViewModel viewModel, boolean inFlight, int kind) {
        this.viewModel = viewModel;
        this.inFlight = inFlight;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            ApkUpdateViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.j(viewModel);
            Object dismiss = composer.S();
            if (viewModelChanged || dismiss == s0.j_2.a) {
                dismiss = new DispatchAction(0, viewModel, ApkUpdateViewModel.class, "dismiss", "dismiss()V", 0, 0, 21);
                composer.o0(dismiss);
            }
            t6.q_2 label = (scope, labelComposer, labelChanged) -> {
                s0.e0_2 c = (s0.e0_2) labelComposer;
                if (c.V(((Integer) labelChanged) & 1, (((Integer) labelChanged) & 0x11) != 16)) {
                    p0.r3_2.b("稍后", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            };
            p0.m_2.h((kotlin.jvm.functions.Function0) dismiss, null, !this.inFlight, null, null, null, c1.n_2.d(1270530406, label, composer), composer, 0x30000000, 506);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
