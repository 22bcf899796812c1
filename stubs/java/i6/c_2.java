// Stand-in for kotlin.coroutines.Continuation under its renamed name.
package i6;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}
