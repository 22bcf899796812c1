// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (renamed c1.h_2): a restartable composable lambda over the composer stand-in.
package c1;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class h_2 implements t6.p_2, t6.q_2, t6.r_2, slots.ContentSlot {
    public final int a;
    public final boolean b;
    public Object c;
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    public h_2(int key, boolean tracked, Object block) {
        this.a = key;
        this.b = tracked;
        this.c = block;
    }

    public final void update(Object block) {
        if (c != block) {
            boolean first = c == null;
            c = block;
            if (!first && b) {
                for (RecomposeScope scope : scopes) {
                    scope.invalidate();
                }
                scopes.clear();
            }
        }
    }

    private s0.e0_2 start(Object composer) {
        s0.e0_2 c = (composer instanceof s0.e0_2 ? (s0.e0_2) composer
                : s0.e0_2.of((androidx.compose.runtime.Composer) composer)).f0(a);
        if (b) {
            RecomposeScope scope = c.c.getRecomposeScope();
            if (scope != null && !scopes.contains(scope)) {
                c.c.recordUsed(scope);
                scopes.add(scope);
            }
        }
        return c;
    }

    /** changed, with the bits of this lambda's own slot after its parameters set as the real one sets them. */
    private static int dirty(s0.e0_2 c, Object lambda, int changed, int slot) {
        return changed | (c.h(lambda) ? ComposableLambdaKt.differentBits(slot) : ComposableLambdaKt.sameBits(slot));
    }

    @Override
    public Object f(Object composer, Object changed) {
        s0.e0_2 c = start(composer);
        int flags = ((Integer) changed).intValue();
        Object result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) this.c).invoke(c, dirty(c, this, flags, 0));
        s0.l1_2 scope = c.v();
        if (scope != null) {
            scope.d = (nc, ignored) -> f(nc, s0.p_2.C(flags) | 1);
        }
        return result;
    }

    @Override
    public Object e(Object p1, Object composer, Object changed) {
        s0.e0_2 c = start(composer);
        int flags = ((Integer) changed).intValue();
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) this.c).invoke(p1, c, dirty(c, this, flags, 1));
        s0.l1_2 scope = c.v();
        if (scope != null) {
            scope.d = (nc, ignored) -> e(p1, nc, s0.p_2.C(flags) | 1);
        }
        return result;
    }

    @Override
    public Object k(Object p1, Object p2, Object composer, Object changed) {
        s0.e0_2 c = start(composer);
        int flags = ((Integer) changed).intValue();
        int d = dirty(c, this, flags, 2);
        Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) this.c).invoke(p1, p2, c, d);
        s0.l1_2 scope = c.v();
        if (scope != null) {
            scope.d = (nc, ignored) -> k(p1, p2, nc, s0.p_2.C(flags) | 1);
        }
        return result;
    }

    @Override
    public final Object render(Object p1, s0.e0_2 composer, int changed) {
        return e(p1, composer, changed);
    }

    public final Object j(Object p1, Object p2, s0.e0_2 composer, int changed) {
        return k(p1, p2, composer, changed);
    }

    // A lambda of three parameters (ComposableLambdaImpl.invoke(p1, p2, p3, c, changed)).
    public Object invoke3(Object p1, Object p2, Object p3, Object composer, int changed) {
        s0.e0_2 c = start(composer);
        int d = dirty(c, this, changed, 3);
        Object result = ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) this.c).invoke(p1, p2, p3, c, d);
        s0.l1_2 scope = c.v();
        if (scope != null) {
            scope.d = (nc, ignored) -> invoke3(p1, p2, p3, nc, s0.p_2.C(changed) | 1);
        }
        return result;
    }
}
