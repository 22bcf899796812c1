/*
 * A state value wrapping one bootstrap payload, which the constructor requires to be non-null.
 * Equality, hashing and text all come from that payload alone.
 */
package app.practice;

import app.learning2.BootstrapPayload;

public final class ReadyState2 implements CurrentState {
    public final BootstrapPayload bootstrap;

    public ReadyState2(BootstrapPayload bootstrapPayload) {
        bootstrapPayload.getClass();
        this.bootstrap = bootstrapPayload;
    }

    public final BootstrapPayload getBootstrap() {
        return this.bootstrap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState = (ReadyState2) other;
        // Two states are equal exactly when their payloads compare equal through u6.j_2.a;
        // hashCode uses the payload's own hash to stay consistent with this.
        return u6.j_2.a(this.bootstrap, readyState.bootstrap);
    }

    @Override
    public final int hashCode() {
        return this.bootstrap.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(bootstrap=" + this.bootstrap + ")";
    }
}
