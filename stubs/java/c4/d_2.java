// Stand-in for lifecycle-runtime-compose's LifecycleEventObserver of LifecycleStartEffect (kind 0) and
// LifecycleResumeEffect (kind 1), merged (renamed): on start (resume) the effects run in the scope and their result is
// kept in the ref; on stop (pause) that result's stop (pause) effect runs.
package c4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class d_2 implements LifecycleEventObserver {
    final Object scope;
    final u6.u_2 result;
    final t6.l_2 effects;
    final int kind;

    public d_2(Object scope, u6.u_2 result, t6.l_2 effects, int kind) {
        this.scope = scope;
        this.result = result;
        this.effects = effects;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == (kind == 0 ? Lifecycle.Event.ON_START : Lifecycle.Event.ON_RESUME)) {
            result.d = effects.invoke(scope);
        } else if (event == (kind == 0 ? Lifecycle.Event.ON_STOP : Lifecycle.Event.ON_PAUSE) && result.d != null) {
            ((i_2) result.d).a();
        }
    }
}
