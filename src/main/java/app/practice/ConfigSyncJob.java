package app.practice;

import app.config.ConfigStore;
import app.course.CourseDataKt;
import app.gestures.GestureSettings;
import app.settings.Config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The config sync TeachingRecoveryJob's default variant starts first (kind 22, the only kind built): the config and
 * gesture settings go into the store.
 */
public final class ConfigSyncJob extends k6.i_2 implements Function2 {
    public final int kind;
    public final ConfigStore store;
    public final Config config;
    public final GestureSettings gestureSettings;

    public ConfigSyncJob(ConfigStore store, Config config, GestureSettings gestureSettings, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.store = store;
        this.config = config;
        this.gestureSettings = gestureSettings;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        return ((ConfigSyncJob) o((Continuation) completionArg, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new ConfigSyncJob(store, config, gestureSettings, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CourseDataKt.throwIfFailure(result);
        store.config = config;
        store.gestureSettings = gestureSettings;
        return Unit.INSTANCE;
    }
}
