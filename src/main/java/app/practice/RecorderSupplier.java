/*
 * Supplier tied to a StudyViewModel. Its caseIndex selects between creating an AudioRecorder2,
 * computing an availability flag from the fetching state and a deadline, or obtaining a fetch
 * flow.
 */
package app.practice;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RecorderSupplier implements t6.a_2 {
    public final int caseIndex;
    public final StudyViewModel viewModel;

    public RecorderSupplier(StudyViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0:
                return new AudioRecorder2(this.viewModel);
            case 1: {
                StudyViewModel viewModel = this.viewModel;
                AtomicBoolean fetching = viewModel.fetching;
                long timeoutMillis = viewModel.timeoutMillis;
                // True only when no fetch is running and either there is no deadline
                // (timeoutMillis zero or below) or the monotonic clock is still before it; e.g.
                // deadline 5000 gives true at 4000 and false at 5000.
                return !fetching.get() && (timeoutMillis <= 0L || SystemClock.elapsedRealtime() < timeoutMillis);
            }
            default: {
                StudyViewModel viewModel = this.viewModel;
                e7.e0_2 flow;
                if (viewModel != null) {
                    flow = viewModel.fetch();
                } else {
                    // No view model: hand back an already completed result
                    e7.q_2 completed = new e7.q_2();
                    flow = completed;
                    completed.X(e6.l_2.a);
                }
                return flow;
            }
        }
    }
}
