/*
 * Lifecycle owner whose state is driven from outside through setState, where a false z caps the
 * requested state at CREATED.
 */
package app.practice;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleRegistryOwner implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);

    public final void setState(Lifecycle.State state, boolean z) {
        state.getClass();
        LifecycleRegistry lifecycleRegistry = this.registry;
        // Once the registry reaches DESTROYED, later calls change nothing.
        if (lifecycleRegistry.c == Lifecycle.State.DESTROYED) {
            return;
        }
        Lifecycle.State state2 = Lifecycle.State.CREATED;
        // With z false, CREATED, STARTED and RESUMED all become CREATED, while INITIALIZED and
        // DESTROYED pass through unchanged.
        if (!z && state.compareTo(state2) >= 0) {
            state = state2;
        }
        lifecycleRegistry.c("setCurrentState");
        lifecycleRegistry.e(state);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
