// Stand-in for kotlinx.coroutines.sync.Semaphore under the invented name the files use.
package sync;

public interface Semaphore extends kotlinx.coroutines.sync.Semaphore {
}
