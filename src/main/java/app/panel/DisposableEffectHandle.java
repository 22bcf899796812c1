package app.panel;

import app.practice.LifecycleRegistryOwner;

/**
 * The onDispose of the effect that added the observer: the observer leaves the owner's lifecycle.
 */
public final class DisposableEffectHandle implements s0.x_2 {
    public final androidx.lifecycle.u_2 owner;
    public final DisposableObserver observer;

    public DisposableEffectHandle(androidx.lifecycle.u_2 owner, DisposableObserver observer, LifecycleRegistryOwner tracker, int kind) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        owner.g().f(observer);
    }
}
