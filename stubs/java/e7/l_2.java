// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its renamed name: l is resumeWith,
// z isActive, start initCancellability, onCompletion invokeOnCancellation.
package e7;

public class l_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public l_2(int resumeMode, kotlin.coroutines.Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public final void l(Object result) {
        // Kotlin callers pass a boxed kotlin.Result; resumeWith takes its inner value
        if (result instanceof kotlin.Result) result = unboxResult(result);
        resumeWith(result instanceof e6.g_2 ? kotlin.ResultKt.createFailure(((e6.g_2) result).d) : result);
    }

    public final boolean z() {
        return isActive();
    }

    public final void start() {
        initCancellability();
    }

    public final void onCompletion(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        invokeOnCancellation(handler);
    }

    // members for androidx.lifecycle.g0_2 (body 0, repeatOnLifecycle)
    /** initCancellability */
    public final void u() {
        initCancellability();
    }

    /** getResult */
    public final Object t() {
        return getResult();
    }

    // members for app.practice.TaggedWrapper (OkHttp callbacks)
    /** resumeWith, as l */
    public final void resolve(Object result) {
        l(result);
    }
    // The value inside a boxed kotlin.Result (a value, or its failure)
    private static Object unboxResult(Object boxed) {
        try {
            return kotlin.Result.class.getMethod("unbox-impl").invoke(boxed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // resume(value), as a bringIntoView request's continuation is resumed (app.ui.support.Entry)
    public final void resume(Object value) {
        l(value);
    }

    // androidx.lifecycle.d0_2 body 5: invokeOnCancellation
    public final void w(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        invokeOnCancellation(handler);
    }
}
