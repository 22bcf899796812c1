/*
 * A coroutine that is at once its own job, its continuation and its scope. The constructor links
 * it to the parent job found under CoroutineKeys.KEY and builds its context as the parent context
 * plus itself. start launches the body in one of several modes. The body's outcome reaches
 * resumeWith, which completes the job once, and onCompleted then calls onSuccess or
 * afterCancellation, the hooks subclasses override.
 */
package app.tasks;

import app.course.CourseDataKt;
import app.learning3.ProtocolUtil;

import errors.ErrorReporter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;

import threading.ThreadContextOps;

public abstract class ScopedCoroutine extends Deferred implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public ScopedCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        initParentJob((kotlinx.coroutines.Job) parentContext.get(CoroutineKeys.KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String nameString() {
        // For a subclass named LoadCoroutine this gives "LoadCoroutine was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void attachHandler(Throwable handler) {
        BuildersKt.notifyHandler(this.context, handler);
    }

    @Override
    public final void onCompleted(Object state) {
        if (!(state instanceof CompletedExceptionally)) {
            onSuccess(state);
        } else {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) state;
            // The handled flag is true only when the completion's handledUpdater field reads 1.
            afterCancellation(completedExceptionally.cause, CompletedExceptionally.handledUpdater.get(completedExceptionally) == 1);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    public void afterCancellation(Throwable cause, boolean handled) {
    }

    /**
     * A throwable taken from result is wrapped as CompletedExceptionally(failure, false) before
     * completing. When makeCompletingOnce returns COMPLETING_ALREADY, afterResume is not called.
     */
    @Override
    public final void resumeWith(Object result) {
        Throwable failure = e6.h_2.a(result);
        if (failure != null) {
            result = new CompletedExceptionally(failure, false);
        }
        Object state = makeCompletingOnce(result);
        if (state == BuildersKt.COMPLETING_ALREADY) {
            return;
        }
        afterResume(state);
    }

    public void onSuccess(Object value) {
    }

    /**
     * Starts block with receiver according to the ordinal of start. Ordinal 0 resumes the
     * intercepted coroutine through resumeCancellable, 1 does nothing, 2 resumes it directly, 3
     * runs it at once on the calling thread, and any other ordinal goes to unexpectedBranch. A
     * CompletionException is unwrapped to its cause before a failure completes this coroutine.
     */
    public final void start(StartMode start, ScopedCoroutine receiver, Function2 block) {
        int ordinal = start.ordinal();
        Unit unit = Unit.INSTANCE;
        if (ordinal == 0) {
            try {
                ThreadContextOps.resumeCancellable(ProtocolUtil.intercepted(ProtocolUtil.createCoroutine(receiver, this, block)), unit);
                return;
            } catch (Throwable th) {
                // In mode 0 a start failure both completes this coroutine with the error and is
                // rethrown to the caller.
                Throwable cause = th instanceof CompletionException ? ((CompletionException) th).cause : th;
                resumeWith(CourseDataKt.wrapError(cause));
                throw sneakyThrow(cause);
            }
        }
        if (ordinal == 1) {
            return;
        }
        if (ordinal == 2) {
            block.getClass();
            ProtocolUtil.intercepted(ProtocolUtil.createCoroutine(receiver, this, block)).resumeWith(unit);
            return;
        }
        if (ordinal != 3) {
            ErrorReporter.unexpectedBranch();
            return;
        }
        Object outcome;
        try {
            CoroutineContext context = this.context;
            // The context is installed only around the block's first run and is restored in
            // finally, even when the block throws.
            Object previousState = ThreadContextOps.updateContext(context, null);
            try {
                if (!(block instanceof BaseContinuationImpl)) {
                    outcome = ProtocolUtil.startCoroutine(block, receiver, this);
                } else {
                    u6.x_2.c(2, block);
                    outcome = block.invoke(receiver, this);
                }
            } finally {
                ThreadContextOps.restoreContext(context, previousState);
            }
        } catch (Throwable th) {
            resumeWith(CourseDataKt.wrapError(th instanceof CompletionException ? ((CompletionException) th).cause : th));
            return;
        }
        // A body that finished without suspending completes the coroutine here. A suspended body
        // reaches resumeWith later through this continuation.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            resumeWith(outcome);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
