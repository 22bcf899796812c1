/*
 * Refreshes the install-permission flag once an activity result comes back. The result object is
 * only null-checked. The platform's canRequestPackageInstalls answer, read through the view
 * model's update manager context, is then written into the shared Boolean state. Both modes run
 * the same code and return the unit value.
 */
package app.update;

import s0.u0_2;

public final class InstallPermissionListener implements t6.l_2 {
    public final ApkUpdateViewModel viewModel;
    public final u0_2 canInstallState;
    public final int mode;

    public InstallPermissionListener(ApkUpdateViewModel apkUpdateViewModel0, u0_2 mutableState0, int v) {
        this.mode = v;
        this.viewModel = apkUpdateViewModel0;
        this.canInstallState = mutableState0;
    }

    @Override
    public final Object g(Object object0) {
        switch(this.mode) {
            case 0:
                ((f.b_2)object0).getClass();
                this.canInstallState.setValue(Boolean.valueOf(this.viewModel.manager.context.getPackageManager().canRequestPackageInstalls()));
                return e6.l_2.a;
            default:
                ((f.b_2)object0).getClass();
                this.canInstallState.setValue(Boolean.valueOf(this.viewModel.manager.context.getPackageManager().canRequestPackageInstalls()));
                return e6.l_2.a;
        }
    }
}
