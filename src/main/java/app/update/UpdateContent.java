/*
 * Draws the update dialog's action button as one of four variants. The choice comes from the phase
 * in statusState, the Boolean in checkingState and the in-flight flag passed as checked. Each
 * branch opens its own composer group and fetches its click callback from the slot table. It
 * rebuilds that callback only when a captured object changed or the slot is still empty. The two
 * READY variants receive the negated installState flag; the other two variants get a fixed false
 * in that position.
 */
package app.update;

import e7.y_2;

import app.practice.DispatchAction;
import app.practice.DispatchTask2;
import app.practice.SettingsDialogContent;
import app.practice.WorkItem;

import s0.e0_2;
import s0.u0_2;

public final class UpdateContent implements t6.p_2 {
    public final c.q_2 checkAction;
    public final u0_2 checkingState;
    public final boolean checked;
    public final u0_2 installState;
    public final y_2 installer;
    public final u0_2 progressState;
    public final c.q_2 retryAction;
    public final u0_2 statusState;
    public final ApkUpdateViewModel viewModel;

    public UpdateContent(c.q_2 activityResultLauncher0, ApkUpdateViewModel apkUpdateViewModel0, y_2 coroutineScope0, c.q_2 activityResultLauncher1, boolean z, u0_2 mutableState0, u0_2 mutableState1, u0_2 mutableState2, u0_2 mutableState3) {
        this.checkAction = activityResultLauncher0;
        this.viewModel = apkUpdateViewModel0;
        this.installer = coroutineScope0;
        this.retryAction = activityResultLauncher1;
        this.checked = z;
        this.statusState = mutableState0;
        this.checkingState = mutableState1;
        this.progressState = mutableState2;
        this.installState = mutableState3;
    }

    @Override
    public final Object f(Object object0, Object object1) {
        e0_2 composer0 = (e0_2)object0;
        // The low bits of the changed flags decide whether this pass draws anything. When the
        // composer reports it can skip, the else branch skips the whole group instead.
        if(composer0.V(((Integer)object1).intValue() & 1, (((Integer)object1).intValue() & 3) != 2)) {
            UpdatePhase updatePhase1 = ((UpdateState)this.statusState.getValue()).phase;
            u0_2 mutableState0 = this.installState;
            s0.c_2 emptyKey0 = s0.j_2.a;
            ApkUpdateViewModel apkUpdateViewModel0 = this.viewModel;
            // READY with checkingState false. As showUpdateDialog wires it, checkingState holds
            // the install-permission flag, so this variant appears while installs cannot yet be
            // requested. Its callback uses checkAction and is rebuilt when that launcher or the
            // view model changes.
            if(updatePhase1 == UpdatePhase.READY && !((Boolean)this.checkingState.getValue())) {
                composer0.e0(487119817);
                boolean z = composer0.j(this.checkAction) | composer0.j(apkUpdateViewModel0);
                Object object3 = composer0.S();
                if(z || object3 == emptyKey0) {
                    object3 = new WorkItem(this.checkAction, apkUpdateViewModel0, this.progressState, 16);
                    composer0.o0(object3);
                }
                t6.a_2 callback0 = (t6.a_2)object3;
                p0.m_2.b(callback0, null, !((Boolean)mutableState0.getValue()), null, null, null, null, null, UpdateUtils.quickSpring, composer0, 0x30000000, 506);
                composer0.r(false);
            }
            else if(((UpdateState)this.statusState.getValue()).phase == UpdatePhase.READY) {
                composer0.e0(487128071);
                boolean z1 = composer0.j(this.installer) | composer0.j(this.retryAction) | composer0.j(apkUpdateViewModel0);
                Object object4 = composer0.S();
                if(z1 || object4 == emptyKey0) {
                    object4 = new f1.a_2(this.installer, mutableState0, this.progressState, this.retryAction, apkUpdateViewModel0, this.checkingState, 1);
                    composer0.o0(object4);
                }
                t6.a_2 callback1 = (t6.a_2)object4;
                p0.m_2.b(callback1, null, !((Boolean)mutableState0.getValue()), null, null, null, null, null, c1.n_2.d(-1659792196, new SettingsDialogContent(mutableState0, 13), composer0), composer0, 0x30000000, 506);
                composer0.r(false);
            }
            else if(this.checked) {
                composer0.e0(487159593);
                UpdateManager updateManager0 = apkUpdateViewModel0.manager;
                boolean z2 = composer0.j(updateManager0);
                Object object5 = composer0.S();
                if(z2 || object5 == emptyKey0) {
                    object5 = new DispatchAction(0, updateManager0, UpdateManager.class, "cancel", "cancel()V", 0, 0, 20);
                    composer0.o0(object5);
                }
                p0.m_2.h(((t6.a_2)((u6.h_2)object5)), null, false, null, null, null, UpdateUtils.mediumSpring, composer0, 0x30000000, 510);
                composer0.r(false);
            }
            else {
                // Neither READY nor in flight. The callback captures the view model and
                // progressState and is rebuilt only for a new view model.
                composer0.e0(487162339);
                boolean z3 = composer0.j(apkUpdateViewModel0);
                Object object6 = composer0.S();
                if(z3 || object6 == emptyKey0) {
                    object6 = new DispatchTask2(27, apkUpdateViewModel0, this.progressState);
                    composer0.o0(object6);
                }
                p0.m_2.b(((t6.a_2)object6), null, false, null, null, null, null, null, UpdateUtils.slowSpring, composer0, 0x30000000, 510);
                composer0.r(false);
            }
        }
        else {
            composer0.Y();
        }
        return e6.l_2.a;
    }
}
