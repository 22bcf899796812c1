package s0;

import app.update.ApkUpdateViewModel;
import app.update.UpdateScreens;

/**
 * Restarts the update dialog with the same view model and changed flags.
 */
public final class p1_2 implements t6.p_2 {
    public final ApkUpdateViewModel viewModel;
    public final int changed;

    public p1_2(ApkUpdateViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        UpdateScreens.showUpdateDialog(this.viewModel, (e0_2) composer, p_2.C(this.changed | 1));
        return e6.l_2.a;
    }
}
