package app.practice;

import functions.Callback;
import kotlin.jvm.functions.Function0;

/** A queued store task: runs callback with the runner's flag set, so nested runOnce calls run inline. */
public final class ObserverBinding implements Callback {
    public final int kind;
    public final SerialRunner runner;
    public final Function0 callback;

    public ObserverBinding(int kind, SerialRunner runner, Function0 callback) {
        this.kind = kind;
        this.runner = runner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object previous = runner.flag.get();
        runner.flag.set(Boolean.TRUE);
        try {
            return callback.invoke();
        } finally {
            runner.flag.set(previous);
        }
    }
}
