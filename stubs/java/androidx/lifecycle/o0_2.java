// Stand-in for renamed lifecycle outlines: g(viewModel) is viewModelScope; h(lifecycle, state, block)
// starts repeatOnLifecycle for the lifecycle without waiting for it.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class o0_2 {
    public static CoroutineScope g(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    @SuppressWarnings("unchecked")
    public static Object h(w_2 lifecycle, p_2 state, Object block) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) ->
                        RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state.real(),
                                (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) block, c));
    }
}
