package app.panel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.practice.LifecycleRegistryOwner;

/**
 * Keeps the tracker at the owner's lifecycle state on every event, with the state's flag.
 */
public final class DisposableObserver implements LifecycleEventObserver {
    public final LifecycleRegistryOwner tracker;
    public final androidx.lifecycle.u_2 owner;
    public final s0.f2_2 state;

    public DisposableObserver(LifecycleRegistryOwner tracker, androidx.lifecycle.u_2 owner, s0.f2_2 state, int kind) {
        this.tracker = tracker;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        tracker.setState(owner.g().c.real(), (Boolean) state.getValue());
    }
}
