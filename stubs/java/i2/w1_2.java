// Stand-in for compose-ui's InfiniteAnimationPolicy under its renamed name: d is its coroutine-context key (the
// host puts no such policy into any context).
package i2;

public interface w1_2 extends kotlin.coroutines.CoroutineContext.Element {
    kotlin.coroutines.CoroutineContext.Key<w1_2> d = new kotlin.coroutines.CoroutineContext.Key<w1_2>() {
    };
}
