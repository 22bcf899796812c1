// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the files use, as the real type (so a real
// scope, and the renamed e7.y_2, is one); scopeContext() is its coroutineContext.
package coroutines

typealias Scope = kotlinx.coroutines.CoroutineScope

fun kotlinx.coroutines.CoroutineScope.scopeContext(): kotlin.coroutines.CoroutineContext = coroutineContext
