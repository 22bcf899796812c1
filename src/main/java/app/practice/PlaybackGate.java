/*
 * Starts audio playback for sourceUrl on a worker handler and returns one of three results. It
 * returns MemoryCounts(0) when the gate is closed, and MemoryCounts(1) after reporting a Failed
 * status for a missing source. Otherwise it returns a PanelHandle that shares the cancellation
 * flag, the worker and the player holder with the posted AudioPlayerTask. g delegates to invoke.
 */
package app.practice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.panel.PanelHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackGate implements t6.l_2 {

    public final boolean enabled;

    public final String sourceUrl;

    public final Function1 nextAction;

    public final s0.u0_2 featureFlag;

    public final s0.u0_2 blockedFlag;

    public final int timeoutMs;

    public final boolean retryOnFail;

    public final Context context;

    public final Function0 onDone;

    public PlaybackGate(boolean enabled, String sourceUrl, Function1 nextAction, s0.u0_2 featureFlag, s0.u0_2 blockedFlag, int timeoutMs, boolean retryOnFail, Context context, Function0 onDone) {
        this.enabled = enabled;
        this.sourceUrl = sourceUrl;
        this.nextAction = nextAction;
        this.featureFlag = featureFlag;
        this.blockedFlag = blockedFlag;
        this.timeoutMs = timeoutMs;
        this.retryOnFail = retryOnFail;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        s0.y_2 scope = (s0.y_2) obj;
        // featureFlag and blockedFlag must hold non-null Booleans, since their values are unboxed.
        // The gate stays closed unless the feature is on, enabled is true and nothing is blocked.
        if (!(Boolean) this.featureFlag.getValue() || !this.enabled || (Boolean) this.blockedFlag.getValue()) {
            return new MemoryCounts(0);
        }
        String str = this.sourceUrl;
        s0.u0_2 blocked = this.blockedFlag;
        if (str == null || c7.l_2.J0(str)) {
            this.nextAction.invoke(CompletionStatus.Failed);
            return new MemoryCounts(1);
        }
        // A fresh flag and holder are made on each call, so each PanelHandle controls only the
        // task posted with it.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        Handler handler = new Handler(Looper.getMainLooper());
        Handler worker = (Handler) CourseDetailScreenKt.DefaultValue.getValue();
        u6.u_2 playerRef = new u6.u_2(0);
        worker.post(new AudioPlayerTask(cancelled, handler, this.timeoutMs, this.retryOnFail, this.context, playerRef, worker, scope, this.nextAction, blocked, str, this.onDone == null ? null : this.onDone::invoke));
        return new PanelHandle(cancelled, worker, playerRef, 4);
    }

    @Override
    public final Object g(Object value) {
        return invoke(value);
    }
}
