/*
 * Atomic version counter: increment bumps the value, snapshot wraps the counter and its current
 * value in a StateToken, and matches reports whether a given value is still current. Any increment
 * after a snapshot makes that snapshot's value stop matching.
 */
package app.practice;

import java.util.concurrent.atomic.AtomicLong;

public final class VersionCounter {
    public final AtomicLong counter;

    public VersionCounter(int kind) {
        this.counter = new AtomicLong();
    }

    public final void increment() {
        this.counter.incrementAndGet();
    }

    public final StateToken snapshot() {
        return new StateToken(this, this.counter.get());
    }

    public final boolean matches(long l) {
        return this.counter.get() == l;
    }
}
