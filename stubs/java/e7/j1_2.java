// Stand-in for kotlinx.coroutines.Job under its renamed name, handing on to a real job:
// d is cancel, b isActive, U isCompleted, L invokeOnCompletion (and the real names, which other callers use).
package e7;

import kotlinx.coroutines.Job;

public class j1_2 {
    /** The parent handles of the renamed scoped coroutines (j7.r_2); none are made here. */
    public static final java.util.Map<Object, o_2> e = java.util.Collections.emptyMap();

    public final Job job;

    public j1_2(Job job) {
        this.job = job;
    }

    public final void d(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    public final boolean b() {
        return job.isActive();
    }

    public final boolean U() {
        return job.isCancelled();
    }

    public final kotlinx.coroutines.DisposableHandle L(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(handler);
    }

    public final void cancel(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    public final boolean isActive() {
        return job.isActive();
    }

    public final boolean isCompleted() {
        return job.isCompleted();
    }

    public final kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(handler);
    }

    public final Object join(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return job.join(continuation);
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
