// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is an AAR that Maven Central
// does not serve); c mirrors the current state, e(state) moves to it.
package androidx.lifecycle;

public class LifecycleRegistry extends w_2 {
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) { super(owner); }

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) { super(owner); }

    public void c(String methodName) { }

    public void e(Lifecycle.State state) { moveTo(p_2.of(state)); }

    @Override
    public void moveTo(p_2 next) {
        super.moveTo(next);
        c = ((w_2) this).c.real();
    }
}
