// Stand-in for kotlinx.coroutines' SupervisorJob(), CoroutineScope(context) and launch (its $default form) under the
// invented name the files use.
package app.tasks;

public final class ScopeLaunchers {
    private ScopeLaunchers() {
    }

    public static kotlinx.coroutines.CompletableJob newHandle() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public static app.scope.ScopeRunner newScope(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    public static e7.q1_2 launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                 kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return e7.b0_2.u(scope, context, start, block, mask);
    }
}
