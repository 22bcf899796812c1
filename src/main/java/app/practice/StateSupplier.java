/*
 * A zero-argument callback over one state holder, with mode choosing the behaviour. Mode 0 flips a
 * held Boolean, mode 1 returns download progress, mode 2 wraps the held t6.l_2 in x.f_2, and any
 * other mode calls the held t6.a_2 and casts its result to x.h_2.
 */
package app.practice;

import app.update.ApkReleaseMetadata;
import app.update.UpdateState;

public final class StateSupplier implements t6.a_2 {
    public final int mode;
    public final s0.u0_2 stateHolder;

    public StateSupplier(s0.u0_2 stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Stores the negation, so two calls restore the original value.
                this.stateHolder.setValue(Boolean.valueOf(!((Boolean) this.stateHolder.getValue()).booleanValue()));
                return e6.l_2.a;
            case 1:
                s0.f2_2 state = this.stateHolder;
                double downloadedBytes = ((UpdateState) state.getValue()).downloadedBytes;
                ApkReleaseMetadata release = ((UpdateState) state.getValue()).release;
                // Throws when the update state has no release.
                release.getClass();
                // Example: 5,000,000 of 20,000,000 bytes gives 0.25, which is passed to s3.c_2.i
                // with bounds 0.0f and 1.0f.
                return s3.c_2.i((float) (downloadedBytes / release.sizeBytes), 0.0f, 1.0f);
            case 2:
                return new x.f_2((t6.l_2) this.stateHolder.getValue());
            default:
                return (x.h_2) ((t6.a_2) this.stateHolder.getValue()).a();
        }
    }
}
