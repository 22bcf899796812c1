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
    public final android.content.Context context;
    public final u6.q_2 startedFlag;
    public final app.practice.AssessmentViewModel viewModel;

    public d_2(int kind, s0.u0_2 started, s0.u0_2 bytes) {
        this.kind = kind;
        this.started = started;
        this.bytes = bytes;
        this.context = null;
        this.startedFlag = null;
        this.viewModel = null;
    }

    /** Kind 2 (c0.m_2 kind 18): the activity's context and a text state; no reader shows what it does on an event. */
    public d_2(int kind, android.content.Context context, s0.u0_2 text) {
        this.kind = kind;
        this.context = context;
        this.bytes = text;
        this.started = null;
        this.startedFlag = null;
        this.viewModel = null;
    }

    /** Kind 3 (lesson.DispatchLambda kind 24): the started flag, set at registration, follows start and stop. */
    public d_2(int kind, u6.q_2 started, app.practice.AssessmentViewModel viewModel) {
        this.kind = kind;
        this.startedFlag = started;
        this.viewModel = viewModel;
        this.started = null;
        this.bytes = null;
        this.context = null;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 3) {
            if (event == Lifecycle.Event.ON_START) {
                startedFlag.d = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                startedFlag.d = false;
            }
            return;
        }
        if (kind != 1) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            started.setValue(Boolean.TRUE);
        } else if (event == Lifecycle.Event.ON_STOP) {
            started.setValue(Boolean.FALSE);
            bytes.setValue(null);
        }
    }
}
