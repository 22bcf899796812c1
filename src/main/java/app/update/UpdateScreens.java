/*
 * Hosts the in-app update flow in Compose. showUpdateScreen checks the running package. For
 * packages other than the student config's, it only provides a kind-1 ServiceFactory through
 * handlerFactory around the content. For the student package, it obtains the ApkUpdateViewModel,
 * provides its open() action the same way, and composes showUpdateDialog while the view model is
 * busy. showUpdateDialog mirrors the manager's update state into local state, remembers the
 * permission, install and progress states plus two permission-refreshing launchers, and hands them
 * to UpdateContent and the other dialog slots.
 */
package app.update;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.t0_2;

import e7.y_2;

import i2.k0_2;

import java.util.Arrays;

import app.practice.DispatchAction;
import app.practice.ExamScreenLambda;
import app.practice.LessonContentComposable;

import s0.e0_2;
import s0.e2_2;
import s0.g2_2;
import s0.l1_2;
import s0.p1_2;
import s0.u0_2;

public abstract class UpdateScreens {
    static {
        // Built once at class load around a kind-0 factory. Both paths of showUpdateScreen provide
        // their own value for it.
        ServiceFactory serviceFactory0 = new ServiceFactory(0);
        handlerFactory = new g2_2(serviceFactory0);
    }

    public static final void showUpdateDialog(ApkUpdateViewModel viewModel, e0_2 composer, int v) {
        UpdateManager manager0 = viewModel.manager;
        composer.f0(-681783243);
        // ORs the caller's flags with 4 when the view model differs from the remembered one, else
        // with 2. The second argument to V is false only when the two low bits equal exactly 2,
        // for example caller bits 0 with an unchanged view model.
        int dirty = v | (composer.j(viewModel) ? 4 : 2);
        if(composer.V(dirty & 1, (dirty & 3) != 2)) {
            // Collect the manager's update state while the lifecycle is at least STARTED
            Object[] keys = new Object[4];
            h7.o_2 stateHolder0 = manager0.stateHolder;
            androidx.lifecycle.u_2 lifecycleOwner0 = (androidx.lifecycle.u_2)composer.l(c4.l_2.a);
            h7.c0_2 currentState0 = stateHolder0.d;
            keys[0] = stateHolder0;
            // The holder's current value seeds the local state on first composition, so the first
            // frame already shows a real phase.
            Object initialValue = currentState0.getValue();
            androidx.lifecycle.w_2 lifecycle0 = lifecycleOwner0.g();
            keys[1] = lifecycle0;
            androidx.lifecycle.p_2 minState = (androidx.lifecycle.p_2)(keys[2] = androidx.lifecycle.p_2.STARTED);
            i6.h_2 context0 = i6.h_2.d;
            keys[3] = context0;
            boolean zChanged = composer.j(lifecycle0) | composer.f(3) | composer.j(context0) | composer.j(stateHolder0);
            Object value0 = composer.S();
            s0.c_2 emptyKey0 = s0.j_2.a;
            if(zChanged || value0 == emptyKey0) {
                c0.o0_2 collector0 = new c0.o0_2(lifecycle0, minState, context0, stateHolder0, null, 2);
                composer.o0(collector0);
                value0 = collector0;
            }
            t6.p_2 producer0 = (t6.p_2)value0;
            Object value1 = composer.S();
            if(value1 == emptyKey0) {
                value1 = s0.p_2.v(initialValue);
                composer.o0(value1);
            }
            u0_2 mutableState0 = (u0_2)value1;
            Object[] keysCopy = Arrays.copyOf(keys, 4);
            boolean producerChanged = composer.j(producer0);
            Object value2 = composer.S();
            if(producerChanged || value2 == emptyKey0) {
                value2 = new e2_2(producer0, mutableState0, null, 1);
                composer.o0(value2);
            }
            // The effect is keyed by the holder, lifecycle, STARTED and the context element. Its
            // body object is rebuilt only when the producer object changes.
            s0.p_2.i(keysCopy, (t6.p_2)value2, composer);
            Object value3 = composer.S();
            if(value3 == emptyKey0) {
                value3 = runtime.ComposeFunctions.compositionScope(composer);
                composer.o0(value3);
            }
            y_2 coroutineScope0 = (y_2)value3;
            Object value4 = composer.S();
            if(value4 == emptyKey0) {
                // Seeded once from PackageManager; after that, only the two
                // InstallPermissionListener callbacks rewrite it.
                value4 = s0.p_2.v(manager0.context.getPackageManager().canRequestPackageInstalls());
                composer.o0(value4);
            }
            u0_2 mutableState1 = (u0_2)value4;
            Object value5 = composer.S();
            if(value5 == emptyKey0) {
                // Starts false. It is passed last to UpdateContent, which stores it as
                // installState and negates it into the READY buttons.
                value5 = s0.p_2.v(Boolean.FALSE);
                composer.o0(value5);
            }
            u0_2 mutableState2 = (u0_2)value5;
            Object value6 = composer.S();
            if(value6 == emptyKey0) {
                // Starts null. UpdateContent stores it as progressState, and the last dialog slot
                // lambda also receives it.
                value6 = s0.p_2.v(null);
                composer.o0(value6);
            }
            u0_2 mutableState3 = (u0_2)value6;
            // Two launchers with the same contract kind. Their listeners differ only in mode, and
            // both refresh the permission flag. UpdateContent gets the first as checkAction and
            // the second as retryAction.
            g.a_2 contract0 = new g.a_2(2);
            boolean viewModelChanged0 = composer.j(viewModel);
            Object value7 = composer.S();
            if(viewModelChanged0 || value7 == emptyKey0) {
                value7 = new InstallPermissionListener(viewModel, mutableState1, 0);
                composer.o0(value7);
            }
            c.q_2 managedActivityResultLauncher0 = a.a_2.K(contract0, (t6.l_2)value7, composer);
            g.a_2 contract1 = new g.a_2(2);
            boolean viewModelChanged1 = composer.j(viewModel);
            Object value8 = composer.S();
            if(viewModelChanged1 || value8 == emptyKey0) {
                value8 = new InstallPermissionListener(viewModel, mutableState1, 1);
                composer.o0(value8);
            }
            c.q_2 managedActivityResultLauncher1 = a.a_2.K(contract1, (t6.l_2)value8, composer);
            UpdatePhase[] arr_updatePhase = {UpdatePhase.CHECKING, UpdatePhase.DOWNLOADING, UpdatePhase.VERIFYING};
            // True only for CHECKING, DOWNLOADING and VERIFYING; READY, for example, gives false.
            // It selects UpdateContent's cancel variant and also feeds two other slots.
            boolean inFlight = f6.l_2.r0(arr_updatePhase).contains(((UpdateState)mutableState0.getValue()).phase);
            boolean viewModelChanged2 = composer.j(viewModel);
            Object value9 = composer.S();
            if(viewModelChanged2 || value9 == emptyKey0) {
                DispatchAction dismissAction0 = new DispatchAction(0, viewModel, ApkUpdateViewModel.class, "dismiss", "dismiss()V", 0, 0, 19);
                composer.o0(dismissAction0);
                value9 = dismissAction0;
            }
            // Argument order matters here. The update state, permission flag, null-seeded state
            // and false-seeded Boolean land in UpdateContent's status, checking, progress and
            // install fields.
            p0.m_2.a(((t6.a_2)((u6.h_2)value9)), c1.n_2.d(-2041948947, new UpdateContent(managedActivityResultLauncher0, viewModel, coroutineScope0, managedActivityResultLauncher1, inFlight, mutableState0, mutableState1, mutableState3, mutableState2), composer), null, c1.n_2.d(-1094911061, new app.ui2.f0_2(viewModel, inFlight, 6), composer), c1.n_2.d(-147873175, new LessonContentComposable(mutableState0, 10), composer), c1.n_2.d(325645768, new ExamScreenLambda(inFlight, mutableState0, mutableState3, 13), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
        }
        else {
            composer.Y();
        }
        // Registers a restart lambda with the same view model and flags, so this function can be
        // re-run on its own.
        l1_2 recomposeScope0 = composer.v();
        if(recomposeScope0 != null) {
            recomposeScope0.d = new p1_2(viewModel, v);
        }
    }

    public static final void showUpdateScreen(c1.h_2 content, e0_2 composer, int v) {
        composer.f0(-1755573869);
        if(composer.V(v & 1, (v & 0x13) != 18)) {
            // Only a match with AppConfig.STUDENT's package name reaches the view model and the
            // dialog.
            boolean packageMatches = u6.j_2.a(((Context)composer.l(k0_2.b)).getPackageName(), AppConfig.STUDENT.packageName);
            s0.c_2 emptyKey0 = s0.j_2.a;
            g2_2 compositionLocalKey0 = UpdateScreens.handlerFactory;
            if(!packageMatches) {
                composer.e0(-484175537);
                Object object0 = composer.S();
                if(object0 == emptyKey0) {
                    object0 = new ServiceFactory(1);
                    composer.o0(object0);
                }
                // On the non-student path, the remembered kind-1 factory is provided around
                // content and a restart lambda is registered. The function then returns before the
                // shared tail.
                s0.p_2.a(compositionLocalKey0.a(((t6.a_2)object0)), c1.n_2.d(790696238, new p0.d_2(content, 1, ((byte)0)), composer), composer, 56);
                composer.r(false);
                l1_2 recomposeScope1 = composer.v();
                if(recomposeScope1 != null) {
                    recomposeScope1.d = new p0.d_2(content, v, 2);
                }
                return;
            }
            composer.e0(-485997841);
            composer.r(false);
            a1_2 storeOwner = f4.a_2.a(composer);
            if(storeOwner == null) {
                t0_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            e4.b_2 extras = storeOwner instanceof androidx.lifecycle.k_2 ? ((b.m_2)(androidx.lifecycle.k_2)storeOwner).e() : e4.a_2.b;
            ApkUpdateViewModel apkUpdateViewModel0 = (ApkUpdateViewModel)w6.a_2.g0(u6.v_2.a(ApkUpdateViewModel.class), storeOwner, "manfen-software-update", extras, composer);
            // The fetched view model must carry the STUDENT config; otherwise the function returns
            // after the requirement call.
            if(apkUpdateViewModel0.config != AppConfig.STUDENT) {
                t0_2.o("Failed requirement.");
                return;
            }
            boolean z = composer.j(apkUpdateViewModel0);
            Object object1 = composer.S();
            if(z || object1 == emptyKey0) {
                // Content receives a bound reference to ApkUpdateViewModel.open through
                // handlerFactory, cached per view model.
                object1 = new DispatchAction(0, apkUpdateViewModel0, ApkUpdateViewModel.class, "open", "open()V", 0, 0, 22);
                composer.o0(object1);
            }
            s0.p_2.a(compositionLocalKey0.a(((u6.h_2)object1)), c1.n_2.d(-1265826221, new p0.d_2(content, 3, ((byte)0)), composer), composer, 56);
            // The dialog is composed only while busy is true, and the group key switches along
            // with that flag.
            boolean z2 = ((Boolean)apkUpdateViewModel0.busy.getValue()).booleanValue();
            composer.e0((z2 ? 815678315 : -485997841));
            if(z2) {
                UpdateScreens.showUpdateDialog(apkUpdateViewModel0, composer, 0);
            }
            composer.r(false);
        }
        else {
            composer.Y();
        }
        l1_2 recomposeScope0 = composer.v();
        if(recomposeScope0 != null) {
            recomposeScope0.d = new p0.d_2(content, v, 4);
        }
    }

    public static final g2_2 handlerFactory;
}
