// Stand-in for LifecycleOwner (renamed): g() is its lifecycle; the real LifecycleOwner is served by it.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    w_2 g();

    @Override
    default Lifecycle getLifecycle() { return g(); }
}
