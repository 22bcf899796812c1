/*
 * A dispose callback runs one cleanup action on its single target, chosen by an integer kind. Kind
 * 0 undoes the registration made by ActionTask mode 0: it drops the key's request code, callback,
 * pending result and saved result, logging a warning for each result it discards. The other kinds
 * stop, dismiss, close or reset their target; the default kind sets a flag on it.
 */
package app.lesson;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.ActionMode;

import androidx.lifecycle.t0_2;

import app.practice.ElapsedTimer;

import b.b0_2;

import app.lesson.a_2;

import com.feihai.manfen.R;

import h3.d0_2;
import h3.t_2;

import i2.q1_2;

import java.util.LinkedHashMap;

import n0.e1_2;
import n0.y1_2;

import s0.x_2;

import y.f0_2;
import y.u_2;

/**
 * Disposable cleanup callback that executes side-effect cleanup work.
 * 可抛弃的清理回调，在待处理后的副作用清理时执行。
 */
public final class ResultCleanupTask
implements x_2 {
    /**
     * Kinds 0 through 11 have their own branch; any other value runs the default, which casts the
     * target to y.b0_2.
     */
    public final int kind;
    public final Object target;

    public ResultCleanupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object result = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                f.d_2 launcher = ((a_2) target).a;
                // A holder whose launcher was never set calls t0_2.t with a message and skips all
                // cleanup.
                if (launcher != null) {
                    b.l_2 registry = launcher.a;
                    String key = launcher.b;
                    Bundle savedState = registry.g;
                    LinkedHashMap pendingResults = registry.f;
                    // The request code mapping survives while the key is in registry.d; otherwise
                    // it is removed from both directions.
                    if (!registry.d.contains(key)) {
                        Integer code = registry.b.remove(key);
                        if (code != null) {
                            registry.a.remove(code);
                        }
                    }
                    registry.e.remove(key);
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + pendingResults.get(key));
                        pendingResults.remove(key);
                    }
                    // The saved result is read only so it can be logged, then removed from the
                    // bundle.
                    if (savedState.containsKey(key)) {
                        if (Build.VERSION.SDK_INT >= 34) {
                            result = t_2.a(key, savedState);
                        } else {
                            Class<f.b_2> resultType = f.b_2.class;
                            Parcelable parcelable = savedState.getParcelable(key);
                            if (resultType.isInstance(parcelable)) {
                                result = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + (f.b_2) result);
                        savedState.remove(key);
                    }
                    // If registry.c still has an entry for the key after cleanup, t0_2.m is
                    // called.
                    if (registry.c.get(key) != null) {
                        t0_2.m();
                    }
                } else {
                    t0_2.t("Launcher has not been initialized");
                }
                return;
            }
            case 1:
                ((y1_2) target).o();
                return;
            case 2: {
                h0.i_2 toolbar = (h0.i_2) target;
                g1.x_2 state = toolbar.e;
                b0_2 pending = state.h;
                // Any pending action runs before the state is reset. The action mode is finished,
                // then its reference is cleared so a second dispose does not finish it again.
                if (pending != null) {
                    pending.a();
                }
                state.a();
                ActionMode actionMode = toolbar.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.h = null;
                return;
            }
            case 3: {
                h3.b0_2 dialog = (h3.b0_2) target;
                dialog.dismiss();
                dialog.k.f();
                return;
            }
            case 4: {
                d0_2 popup = (d0_2) target;
                popup.f();
                // The lifecycle-owner tag is cleared before the view is removed immediately from
                // its window manager.
                popup.setTag(R.id.view_tree_lifecycle_owner, null);
                popup.s.removeViewImmediate(popup);
                return;
            }
            case 5: {
                ((q1_2) target).e.a();
                return;
            }
            case 6: {
                j0.b_2 value = (j0.b_2) ((j0.c_2) target).c.getValue();
                if (value != null) {
                    value.close();
                }
                return;
            }
            case 7: {
                e1_2 host = (e1_2) target;
                host.i();
                host.i.setValue(Boolean.FALSE);
                return;
            }
            case 8: {
                o.e1_2 owner = (o.e1_2) target;
                owner.f();
                owner.a.getClass();
                return;
            }
            case 9: {
                ElapsedTimer timer = (ElapsedTimer) target;
                // The timer is paused at the current elapsed real time, and active is set to true
                // afterwards.
                timer.pause(SystemClock.elapsedRealtime());
                timer.active = true;
                return;
            }
            case 10:
                ((u_2) target).d = null;
                return;
            case 11: {
                f0_2 connection = (f0_2) target;
                r7.g_2 handle = connection.c;
                // The handle's flag is cleared before the connection drops its reference to the
                // handle.
                if (handle != null) {
                    handle.a = false;
                }
                connection.c = null;
                return;
            }
            default:
                ((y.b0_2) target).f = true;
                return;
        }
    }
}
