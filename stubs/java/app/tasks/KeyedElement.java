// Stand-in for a coroutine context element (a dispatcher, such as IoScheduler) under the invented name the files use.
package app.tasks;

public interface KeyedElement extends kotlin.coroutines.CoroutineContext.Element {
}
