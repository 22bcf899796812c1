package app.practice;

import kotlin.jvm.functions.Function0;

/** A store task of the engine: runs action with the access captured when it was queued. */
public final class SaveTask implements Function0 {
    public final AudioEngine engine;
    public final CapturedAccess access;
    public final Function0 action;
    public final int kind;

    public SaveTask(AudioEngine engine, CapturedAccess access, Function0 action, int kind) {
        this.engine = engine;
        this.access = access;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return engine.runWithContext(access, action);
    }
}
