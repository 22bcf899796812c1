// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the files use; it is the real interface.
package app.tasks;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
