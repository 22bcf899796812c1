// Stand-in for foundation's LazyLayoutPrefetchState.PrefetchHandle under an invented name: cancel drops the prefetch.
package app.prefetch;

public interface PrefetchHandle {
    void cancel();
}
