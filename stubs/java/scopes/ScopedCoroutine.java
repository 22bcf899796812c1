// Stand-in for kotlinx.coroutines' ScopeCoroutine under the invented name the files use: finishWith is makeCompleting,
// tryComplete makeCompletingOnce (failed states as coroutines.FailedResult), afterCompletion afterCompletionUndispatched.
package scopes;

public class ScopedCoroutine<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public ScopedCoroutine(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation<? super T> uCont) {
        super(context, uCont);
    }

    public boolean finishWith(Object state) {
        return makeCompleting$kotlinx_coroutines_core(state);
    }

    public Object tryComplete(Object state) {
        return coroutines.FailedResult.of(makeCompletingOnce$kotlinx_coroutines_core(state));
    }

    public void afterCompletion() {
        afterCompletionUndispatched();
    }
}
