// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the invented name the files use.
package app.tasks;

public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
