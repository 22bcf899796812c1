package b;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer of a course card's cached cover (c0.m_2 kind 15, CourseCardRenderer): the
 * started flag follows the lifecycle's start and stop, and a stop drops the cover bytes, as the
 * cover's reload task does once the card is hidden.
 */
public final class d_2 implements LifecycleEventObserver {
    public final int kind;
    public final s0.u0_2 started;
    public final s0.u0_2 bytes;

    public d_2(int kind, s0.u0_2 started, s0.u0_2 bytes) {
        this.kind = kind;
        this.started = started;
        this.bytes = bytes;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            started.setValue(Boolean.TRUE);
        } else if (event == Lifecycle.Event.ON_STOP) {
            started.setValue(Boolean.FALSE);
            bytes.setValue(null);
        }
    }
}
