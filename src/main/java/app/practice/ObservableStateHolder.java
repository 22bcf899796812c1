/*
 * MutableState wrapper that keeps its value in a snapshot state object. Reads pass straight
 * through; every write stores the value and then runs the SessionTask.
 */
package app.practice;


import runtime.ComposerUtils;
import runtime.MutableState;
import runtime.SnapshotState;

public final class ObservableStateHolder implements MutableState {
    public final SessionTask listener;
    public final SnapshotState state;

    public ObservableStateHolder(SessionTask sessionTask) {
        this.listener = sessionTask;
        // Starts at f6.r_2.DEFAULT.
        this.state = ComposerUtils.mutableStateOf(f6.r_2.DEFAULT);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        // The value is stored before execute runs, so the task sees the new value if it reads this
        // holder. execute runs on every set, including one that leaves the value unchanged.
        this.state.setValue(obj);
        this.listener.execute();
    }
}
