// Stand-in for kotlin.coroutines.Continuation under the invented name the files use.
package coroutinecore;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
