// Stand-in for a merged DisposableEffectResult (renamed): kinds 0 and 1 are LifecycleStartEffect's and
// LifecycleResumeEffect's (remove the observer, then run the kept result's stop or pause effect), 2 is
// SaveableStateHolder's provider (a live registry leaves and saves its state), 3 removes a lifecycle observer.
package c4;

import androidx.lifecycle.LifecycleObserver;
import java.util.Map;

public final class g_2 implements s0.x_2 {
    final Object a, b, c;
    final int kind;

    public g_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void a() {
        switch (kind) {
            case 0:
            case 1: {
                ((androidx.lifecycle.u_2) a).g().f((LifecycleObserver) b);
                Object result = ((u6.u_2) c).d;
                if (result != null) ((i_2) result).a();
                return;
            }
            case 2: {
                f1.d_2 holder = (f1.d_2) a;
                if (holder.e.k(b) == c) {
                    Map<String, ?> saved = ((androidx.compose.runtime.saveable.SaveableStateRegistry) c).performSave();
                    if (saved.isEmpty()) holder.d.remove(b);
                    else holder.d.put(b, saved);
                }
                return;
            }
            default:
                ((androidx.lifecycle.w_2) a).f((LifecycleObserver) b);
        }
    }
}
