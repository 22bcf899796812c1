// Stand-in for kotlinx.coroutines.sync.MutexImpl's lock continuation (CancellableContinuationWithOwner) under its
// renamed name; the files only pass it along.
package m7;

public class a_2 {
}
