package app.work;

import app.config.ConfigStore;
import app.course.CourseDataKt;
import app.practice.WorkItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job TeachingRecoveryJob's default variant starts after the config sync (kind 7, the only kind built): it runs
 * the work item and gives its value.
 */
public final class WorkItemJob extends k6.i_2 implements Function2 {
    public final int kind;
    public final ConfigStore store;
    public final WorkItem workItem;

    public WorkItemJob(ConfigStore store, WorkItem workItem, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.store = store;
        this.workItem = workItem;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        return ((WorkItemJob) o((Continuation) completionArg, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new WorkItemJob(store, workItem, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CourseDataKt.throwIfFailure(result);
        return workItem.a();
    }
}
