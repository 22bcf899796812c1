package app.practice;

import app.learning2.PendingEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2 (lesson.DispatchLambda kind 19): queues a resumed session's "resume" event in the outbox, unless the
 * signed-in account changed since the sequence was read.
 */
public final class ResumeEventTask extends k6.i_2 implements Function2 {
    public final int kind;
    public final AssessmentViewModel viewModel;
    public final PendingEvent event;
    public final long sequence;
    public final ActiveState active;
    public final String eventId;

    public ResumeEventTask(AssessmentViewModel viewModel, PendingEvent event, long sequence, ActiveState active, String eventId,
            Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.event = event;
        this.sequence = sequence;
        this.active = active;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResumeEventTask) o((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object scope) {
        return new ResumeEventTask(viewModel, event, sequence, active, eventId, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.T(result);
        if (viewModel.epoch == sequence) {
            viewModel.offlineDatabase.enqueue(event);
        }
        return Unit.INSTANCE;
    }
}
